/*
 * When the text-to-speech engine finishes initialising without ERROR, sets the fragment's engine
 * to UK English; textToSpeech must be non-null by then.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsInitListener(
    private val fragment: KeyWordSearchFragment
) : TextToSpeech.OnInitListener{
    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            fragment.textToSpeech!!.setLanguage(Locale.UK)
        }
    }
}
