/*
 * The brand picker dialog: the location's preferred brands (Room, through the location
 * configuration) and the other brands the server offers, a text filter and voice search. Taps
 * toggle a brand in MainViewModel (selectedIdsB for preferred, selectedIdsD for other brands);
 * Apply posts the flag the product screens observe and closes the dialog.
 */
package com.syretor.atdmobileapp.ui.product.tires.brands

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentTiresBrandBinding
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TiresBrandFragment() : Hilt_TiresBrandFragment() {

    // The product group the picker was opened for, e.g. "tire repair"
    constructor(productGroup: String) : this() {
        // Stored in arguments, not a field, because the system recreates fragments through the
        // no-argument constructor and restores only the arguments.
        arguments = bundleOf(PRODUCT_GROUP to productGroup)
    }

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    var binding: FragmentTiresBrandBinding? = null
    /**
     * Created in onViewCreated and destroyed in onDestroyView, so voice search works only while
     * the view exists.
     */
    lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var mainViewModel: MainViewModel
    /**
     * Scoped to this dialog, unlike mainViewModel, which the activity shares and which holds the
     * selections.
     */
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()
    private lateinit var preferredBrandsAdapter: PreferredBrandsAdapter
    private lateinit var otherBrandsAdapter: OtherBrandsAdapter
    /**
     * These are the last lists received. Each answer updates one of them and showBrands rebuilds
     * both, so the two requests may finish in either order.
     */
    private var preferredBrands: List<String> = emptyList()
    private var otherBrands: List<String> = emptyList()

    /**
     * Empty when the fragment was built without arguments.
     */
    val productGroup: String
        get() = arguments?.getString(PRODUCT_GROUP) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentTiresBrandBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window is shown, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val style = if (sharedPrefManager.getWebsite().contains("tirepros")) R.color.accent_tirepros else R.color.accent_atdonline
        // Both adapters share onBrandClicked, and its preferred flag picks which set the brand is
        // toggled in.
        preferredBrandsAdapter = PreferredBrandsAdapter(::onBrandClicked, requireActivity(), style)
        otherBrandsAdapter = OtherBrandsAdapter(::onBrandClicked, requireActivity(), style)
        binding!!.preferredBrandsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.preferredBrandsRecyclerView.adapter = preferredBrandsAdapter
        binding!!.otherBrandsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.otherBrandsRecyclerView.adapter = otherBrandsAdapter
        binding!!.titleText.text = getString(R.string.select_brand)

        // Only the configuration named PREFERRED_BRANDS is used. Its value is split on commas and
        // each part is trimmed, so "A, B ,C" gives [A, B, C]; no such entry, or no data, gives an
        // empty list.
        tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner) { result ->
            preferredBrands = result.data?.firstOrNull { it.configuration == "PREFERRED_BRANDS" }?.value?.split(",")?.map { it.trim() } ?: emptyList()
            showBrands()
        }
        // Only a Success answer replaces the other brands; any other result keeps the previous
        // list on screen.
        tiresBrandsViewModel.productsRepository.brandsResult.observe(viewLifecycleOwner) { result ->
            if (result is NetworkResult.Success) {
                otherBrands = brandNames(result.data)
                showBrands()
            }
        }
        tiresBrandsViewModel.getPreferredBrandConfigurationList()
        // A missing user name is sent as an empty string.
        tiresBrandsViewModel.getOtherBrands(BrandsRequest(sharedPrefManager.getUserName() ?: ""))

        binding!!.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each keystroke filters both lists with the trimmed text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s?.toString()?.trim() ?: ""
                preferredBrandsAdapter.filter(query)
                otherBrandsAdapter.filter(query)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        binding!!.searchBar.imageViewOne.setOnClickListener { startVoiceSearch() }
        binding!!.closeIcon.setOnClickListener { dismiss() }
        binding!!.applyButton.setOnClickListener {
            // Tapped brands are already stored in MainViewModel, so Apply only posts true, which
            // the tire search sheet uses to relabel its brand row. Closing with the icon keeps the
            // taps but posts nothing.
            mainViewModel.postFlag(true)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because it was created along with this view.
        speechRecognizer.destroy()
        binding = null
    }

    // Preferred brands first; the other list leaves out the ones already shown as preferred.
    private fun showBrands() {
        // The current search text is applied again, so lists that arrive while the user is typing
        // stay filtered.
        val query = binding!!.searchBar.searchInput.text.toString().trim()
        preferredBrandsAdapter.allBrands = preferredBrands
        preferredBrandsAdapter.filter(query)
        // Brands already shown as preferred are left out of the other list by exact,
        // case-sensitive match; for example, preferred [A] and other [A, B] leave only B there.
        otherBrandsAdapter.allBrands = otherBrands.filterNot { preferredBrands.contains(it) }
        otherBrandsAdapter.filter(query)
    }

    // A tap toggles the brand: preferred brands are kept in selectedIdsB, the others in selectedIdsD.
    private fun onBrandClicked(brand: String, preferred: Boolean) {
        val selected = if (preferred) mainViewModel.selectedIdsB else mainViewModel.selectedIdsD
        // remove succeeds only if the brand was already selected; otherwise the brand is added, so
        // a second tap undoes the first.
        if (!selected.remove(brand)) {
            selected.add(brand)
        }
    }

    // The brands answer is a list of names, or of objects naming the brand, possibly under "brands".
    private fun brandNames(data: Any?): List<String> = when (data) {
        is List<*> -> data.mapNotNull { item ->
            when (item) {
                is Map<*, *> -> (item["brand"] ?: item["name"] ?: item["value"])?.toString()
                // Null entries are dropped and duplicates removed, so [{brand: A}, B, null, {name:
                // A}] gives [A, B]. A map is unwrapped under brands, or else data, and any other
                // type gives an empty list.
                null -> null
                else -> item.toString()
            }
        }.distinct()
        is Map<*, *> -> brandNames(data["brands"] ?: data["data"])
        else -> emptyList()
    }

    // Voice search: without RECORD_AUDIO only the permission is asked for; with it the speech
    // dialog opens and the recognised text goes into the search bar.
    private fun startVoiceSearch() {
        // Without the permission, only the request is made and the method returns; a later tap,
        // once the permission is granted, opens the speech dialog.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 101)
            return
        }
        // Inflated with no parent because the dialog supplies the container.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.speech_layout, null)
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.AppDialog).setView(view).create()
        // Made transparent so only the layout's own background shows.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        val speechHint = view.findViewById<TextView>(R.id.speech_hint)
        val foundResults = view.findViewById<TextView>(R.id.found_results)
        val startSpeechListen = view.findViewById<TextView>(R.id.start_speech_listen)
        view.findViewById<ImageView>(R.id.close_dialog).setOnClickListener(ActionClickListener(22, this, alertDialog))
        // Uses the free-form model in the device's default language.
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        startSpeechListen.setOnClickListener(MultiActionClickListener(startSpeechListen, this, speechIntent, 5))
        // The listener is set before startListening, so the first callbacks reach it.
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                speechHint.text = getString(R.string.status_listening)
            }
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {
                speechHint.text = getString(R.string.status_ready_print)
            }
            // Any error puts the hint and the listen label back to their idle texts, and the
            // dialog stays open.
            override fun onError(error: Int) {
                speechHint.text = getString(R.string.status_idle)
                startSpeechListen.text = getString(R.string.listen_hint)
            }
            override fun onResults(results: Bundle?) {
                // Only the top result is used, and when there are no results the dialog stays
                // open.
                val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: return
                foundResults.text = text
                // Null-safe because the view may be gone when results arrive; setText also fires
                // the TextWatcher, which filters both lists.
                binding?.searchBar?.searchInput?.setText(text)
                alertDialog.dismiss()
            }
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        // Listening starts as soon as the dialog opens, without waiting for a tap on the listen
        // label.
        speechRecognizer.startListening(speechIntent)
    }

    companion object {
        /**
         * The argument key shared by the constructor and productGroup.
         */
        const val PRODUCT_GROUP = "productGroup"
    }
}
