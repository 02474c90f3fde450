/*
 * Drives a voice search dialog from Android speech recognition callbacks, moving a status label, a
 * prompt text and a wave image between listening, ready and idle states. Partial and final
 * recognized text goes both to a dialog text view and to the fragment's search input. When speech
 * ends, a java.util.Timer closes the dialog after a delay. Errors reset the views to the
 * microphone prompt.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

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
import java.util.Timer

class PerformVoiceSearchListener(
    private val status: TextView,
    private val fragment: ViewMyQuotesFragment,
    private val textView: TextView,
    private val ivWave: ImageView,
    private val dialog: AlertDialog,
    private val text: TextView
) : RecognitionListener {
    override fun onReadyForSpeech(bundle: Bundle?) {
        status.text = fragment.getString(R.string.status_listening)
        textView.text = ""
        ivWave.show()
        // The bottom compound drawable is the stop icon while listening and goes back to the
        // microphone icon on results or errors.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.stop_cicrle)
        Glide.with(fragment.requireActivity())
            .asGif()
            .load(R.mipmap.ic_animated)
            .into(ivWave)

    }

    override fun onBeginningOfSpeech() {
        status.text = fragment.getString(R.string.status_listening)
    }

    override fun onRmsChanged(v: Float) {

    }

    override fun onBufferReceived(bytes: ByteArray?) {}

    override fun onEndOfSpeech() {
        status.text = fragment.getString(R.string.status_ready_print)

        // Close the dialog shortly after speech ends
        val timer = Timer()
        // The Timer runs the task on its own background thread after 1500 milliseconds, and the
        // timer is handed to the task along with the dialog.
        timer.schedule(ViewMyQuotesFragmentDelayTimer(dialog, timer), 1500)
    }

    override fun onError(i: Int) {
        status.text = fragment.getString(R.string.status_idle)
        textView.text = fragment.getString(R.string.listen_hint)
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.mic_vector)
        Glide.with(fragment.requireActivity())
            .asDrawable()
            .load(R.drawable.cancel_round)
            .into(ivWave)

    }

    override fun onResults(bundle: Bundle?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.mic_vector)
        ivWave.hide()
        val result =
            bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

        // Assumes the bundle holds a non-empty result list and only reads the first entry. The
        // fragment's binding must also be non-null, so results must arrive while its view exists.
        val resultString = result!![0]

        text.text = resultString
        fragment.binding!!.searchInput.setText(text.text.toString())

    }

    override fun onPartialResults(bundle: Bundle?) {
        val result =
            bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

        // Partial results update the same views as final ones, so the search input follows the
        // speech as it is recognized.
        val resultString = result!![0]

        text.text = resultString
        fragment.binding!!.searchInput.setText(text.text.toString())

    }

    override fun onEvent(i: Int, bundle: Bundle?) {}
}
