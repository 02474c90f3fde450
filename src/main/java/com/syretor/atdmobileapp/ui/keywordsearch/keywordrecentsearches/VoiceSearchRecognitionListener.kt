/*
 * Drives the voice search dialog of the keyword search screen and puts the recognised text into
 * the search field.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import android.app.AlertDialog
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.widget.ImageView
import android.widget.TextView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.bumptech.glide.Glide

/**
 * The recogniser calls these methods on one instance: onReadyForSpeech puts the dialog into
 * listening with an animated button, onError returns it to idle with a cancel image, and onResults
 * hides the button before writing the text.
 */
class VoiceSearchRecognitionListener(
    private val foundResults: TextView,
    private val fragment: KeyWordSearchFragment,
    private val startSpeechListen: TextView,
    private val speechButton: ImageView,
    private val speechHint: TextView,
    private val dialog: AlertDialog
) : RecognitionListener {
    override fun onReadyForSpeech(bundle: Bundle?) {
        speechHint.text = fragment.getString(R.string.status_listening)
        startSpeechListen.text = ""
        speechButton.show()
        // While listening, the bottom drawable becomes a stop icon; onError and onResults put the
        // mic icon back.
        startSpeechListen.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.stop_cicrle)
        Glide.with(fragment.requireActivity())
            .asGif()
            .load(R.mipmap.ic_animated)
            .into(speechButton)
    }

    override fun onBeginningOfSpeech() {
        speechHint.text = fragment.getString(R.string.status_listening)
    }

    override fun onRmsChanged(v: Float) {}

    override fun onBufferReceived(bytes: ByteArray?) {}

    // The dialog closes shortly after speech ends.
    override fun onEndOfSpeech() {
        speechHint.text = fragment.getString(R.string.status_ready_print)
        // Nothing cancels this dismiss, so it runs 1500 ms later even if onResults or onError
        // arrives in between.
        speechHint.postDelayed({ dialog.dismiss() }, 1500)
    }

    override fun onError(i: Int) {
        speechHint.text = fragment.getString(R.string.status_idle)
        startSpeechListen.text = fragment.getString(R.string.listen_hint)
        startSpeechListen.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.mic_vector)
        Glide.with(fragment.requireActivity())
            .asDrawable()
            .load(R.drawable.cancel_round)
            .into(speechButton)
    }

    override fun onResults(bundle: Bundle?) {
        startSpeechListen.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.mic_vector)
        speechButton.hide()
        // Final results take the same path as partial ones, so the last hypothesis replaces any
        // text a partial result wrote.
        showResult(bundle)
    }

    override fun onPartialResults(bundle: Bundle?) {
        showResult(bundle)
    }

    override fun onEvent(i: Int, bundle: Bundle?) {}

    // The first hypothesis goes into the dialog and the search field.
    private fun showResult(bundle: Bundle?) {
        // A null bundle, a missing list or an empty list returns here and leaves the dialog and
        // search field unchanged.
        val result = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: return
        foundResults.text = result
        // Only the keyword and the field text change; no search or save starts from here.
        fragment.keyword = result
        fragment.binding?.searchLayout?.searchInput?.setText(result)
    }
}
