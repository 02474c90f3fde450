/*
 * Handles clicks on the My Quotes screen using an action code fixed at construction. Code 0 opens
 * the cart sheet and logs an analytics event. Code 1 hands the screen's filter options to the view
 * model and opens the filter dialog. Codes 2 and 4 navigate to the search destination, and code 3
 * starts voice search. Any other code goes back. Every branch reads state held on
 * ViewMyQuotesFragment, such as its analytics, user id, navigation controller and speech
 * recognizer, so that fragment must be attached when a click arrives.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.app.AlertDialog
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import java.util.Locale

internal class MyQuotesClickListener(
    private val fragment: ViewMyQuotesFragment,
    private val action: Int
) : View.OnClickListener {

    // The action value selects which of the screen's click handlers runs.
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                CartFragment(ViewMyQuotesCartCallback(fragment)).show(
                    fragment.requireActivity().supportFragmentManager,
                    "CartFragment"
                )
                // The event is logged only in this branch, under the header_nav event name, with
                // the user id and fixed labels describing a cart icon click.
                val bundle = Common.createEventBundle(fragment.analytics, fragment.sharedPrefManager, "any", "Cart", "Click", "Cart icon")
                fragment.analytics.logEvent("header_nav", bundle)
            }
            1 -> {
                // The options are stored before the dialog is shown, so they are in place when the
                // filter dialog opens.
                fragment.mainViewModel.updateFilterOptionsQuotes(fragment.filterOptionQuotes)
                QuotesFilterFragment().show(fragment.requireActivity().supportFragmentManager, "quoteFilterFrag")
            }
            2 -> {
                val destination = fragment.findNavController().currentDestination
                // Search is entered only when it is not already the current destination, so a
                // repeated tap does not run the navigation action from the search screen itself.
                if (destination == null || destination.id != R.id.searchFragment) {
                    fragment.findNavController().navigate(R.id.action_viewMyQuotesFragment_to_searchFragment)
                }
            }
            3 -> {
                val permission = Manifest.permission.RECORD_AUDIO
                // Without microphone permission, this branch only requests it with code 101 and
                // returns. Nothing here starts listening once the permission is granted, so the
                // user must tap again.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(permission), 101)
                } else {
                    // The view is inflated with a null parent because the AlertDialog built from
                    // this builder hosts it.
                    val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.FullScreenDialogStyle)
                    val dialogView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.speech_layout, null)
                    builder.setView(dialogView)

                    val cancelButton = dialogView.findViewById<ImageView>(R.id.close_dialog)!!
                    val instructionTextView = dialogView.findViewById<TextView>(R.id.speech_hint)!!
                    val quoteTextView = dialogView.findViewById<TextView>(R.id.found_results)!!
                    val voiceImageView = dialogView.findViewById<ImageView>(R.id.speech_button)!!
                    val stateTextView = dialogView.findViewById<TextView>(R.id.start_speech_listen)!!

                    val dialog = builder.create()
                    // A transparent window background lets the full-screen style and the layout's
                    // own background show instead of the default dialog frame.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()

                    cancelButton.setOnClickListener(ActionClickListener(13, fragment, dialog))

                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                    }

                    stateTextView.setOnClickListener(StateClickListener(stateTextView, fragment, intent, 2))
                    fragment.speechRecognizer.startListening(intent)
                    fragment.speechRecognizer.setRecognitionListener(
                        PerformVoiceSearchListener(instructionTextView, fragment, stateTextView, voiceImageView, dialog, quoteTextView)
                    )
                }
            }
            4 -> {
                val destination = fragment.findNavController().currentDestination
                if (destination == null || destination.id != R.id.searchFragment) {
                    fragment.findNavController().navigate(R.id.action_viewMyQuotesFragment_to_searchFragment)
                }
            }
            else -> {
                // Every code not matched above, including negative numbers and numbers above 4,
                // goes back.
                fragment.navigateBack()
            }
        }
    }
}
