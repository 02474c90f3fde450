/*
 * Handles the search screen's header and search-bar taps, choosing what to do by the action type
 * given at construction. It may open the cart dialog and log analytics, run and save a typed
 * search, or navigate to the cart or rewards screens. With microphone permission held, it can also
 * show a voice-search dialog and start the fragment's speech recognizer. Every branch reads or
 * writes state on the owning KeyWordSearchFragment, so it must only fire while that fragment is
 * attached and its view binding exists.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import java.util.Locale

class SearchActionClickListener(
    private val fragment: KeyWordSearchFragment, private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // The cart opens on the activity's fragment manager rather than a child manager of
            // this fragment.
            0 -> {
                // Open the cart from this screen
                CartFragment { }
                    .show(fragment.requireActivity().supportFragmentManager, "CartFragment")

                // Click cart Analytics
                val bundle = Common.createEventBundle(
                    fragment.firebaseAnalytics,
                    fragment.sharedPrefManager,
                    "any",
                    "Cart",
                    "Click",
                    "Cart icon"
                )
                fragment.firebaseAnalytics.logEvent("header_nav", bundle)
            }

            // Copies the typed text into fragment.keyword first, so the search and the saved entry
            // use the same string; binding!! throws if the fragment's view has been destroyed.
            1 -> {
                fragment.keyword =
                    fragment.binding!!.searchLayout.searchInput.text.toString()
                fragment.searchKeyword(fragment.keyword)

                fragment.saveKeyword(fragment.keyword, false)
            }

            // The destination check keeps repeated taps from pushing a second copy of the results
            // screen; with no current destination it always navigates.
            2 -> {
                // Navigate to the Search Cart Screen here
                if (fragment.findNavController().currentDestination == null || fragment.findNavController().currentDestination?.id != R.id.searchResultAutoPartsFragment) fragment.findNavController().navigate(
                    R.id.action_search_cart, null, null
                )
            }

            3 -> {
                // Without RECORD_AUDIO this tap only asks for it under request code 101 and shows
                // no dialog, so the user must tap again once it is granted.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Ask for the microphone permission
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 101
                    )

                } else {
                    // build the alert dialog
                    val alertDialogBuilder =
                        AlertDialog.Builder(fragment.requireActivity(), R.style.AppDialog)
                    val view = LayoutInflater.from(fragment.requireActivity())
                        .inflate(R.layout.speech_layout, null) // null is for root view
                    alertDialogBuilder.setView(view)

                    // extract the views from the layout xml file
                    val closeDialog = view.findViewById<ImageView>(R.id.close_dialog)

                    // found results
                    val foundResults = view.findViewById<TextView>(R.id.found_results)
                    val speechHint = view.findViewById<TextView>(R.id.speech_hint)
                    // press button now
                    val pressButton = view.findViewById<ImageView>(R.id.speech_button)
                    val startSpeechListen = view.findViewById<TextView>(R.id.start_speech_listen)


                    // create alert dialog from builder
                    val alertDialog = alertDialogBuilder.create()
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible around the dialog.
                    alertDialog.window?.setBackgroundDrawableResource(
                        android.R.color.transparent
                    )
                    // display the dialog
                    alertDialog.show()

                    closeDialog!!.setOnClickListener(
                        ActionClickListener(
                            20, fragment, alertDialog
                        )
                    )

                    // start the Speech intent
                    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    // Free-form model and the device's default locale go on the one intent that
                    // both the first listen and later retries reuse.
                    speechRecognizerIntent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    speechRecognizerIntent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault()
                    )

                    // The retry text gets the same intent with action type 4, so a second listen
                    // uses identical settings.
                    startSpeechListen!!.setOnClickListener(
                        MultiActionClickListener(
                            startSpeechListen,
                            fragment,
                            speechRecognizerIntent,
                            4
                        )
                    )

                    // Start listening and report the results to the dialog views
                    fragment.speechRecognizer.startListening(speechRecognizerIntent)
                    // The recognition listener is handed the result, hint, button and dialog
                    // views, so recognition output is reported inside this dialog.
                    fragment.speechRecognizer.setRecognitionListener(
                        VoiceSearchRecognitionListener(
                            foundResults!!, fragment, startSpeechListen, pressButton!!, speechHint!!, alertDialog
                        )
                    )
                }
            }

            // Same guard as type 2 but for the rewards screen, navigating through the fragment's
            // navController property.
            4 -> {
                /**
                 * Navigate to the rewards Screen here
                 */
                if (fragment.findNavController().currentDestination == null || fragment.findNavController().currentDestination?.id != R.id.rewardDetailsFragment) fragment.navController.navigate(
                    R.id.action_search_reward_details, null, null
                )
            }

            else -> {
                // Any other action type falls back to the cart navigation of type 2, again via
                // fragment.navController.
                if (fragment.findNavController().currentDestination == null || fragment.findNavController().currentDestination?.id != R.id.searchResultAutoPartsFragment) fragment.navController.navigate(
                    R.id.action_search_cart, null, null
                )
            }
        }
    }
}
