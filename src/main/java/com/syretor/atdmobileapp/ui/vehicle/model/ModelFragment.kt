/*
 * Shows a full-screen dialog for choosing a vehicle model from modelList, which the opener assigns
 * and the saved-state bundle restores after a rebuild. onCreateView builds the list with the
 * stored model highlighted, and onViewCreated fills it and tints the close button for the current
 * website. When a row's listener invokes the model callback, the fragment stores the model in
 * SharedPrefManager, posts it to the activity-scoped MainViewModel and dismisses the dialog.
 */
package com.syretor.atdmobileapp.ui.vehicle.model

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentModelBinding
import com.syretor.atdmobileapp.ui.splash.ClickDispatchListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ModelFragment : Hilt_ModelFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Written only by the click callback, since the local of the same name in onCreateView shadows
     * this field.
     */
    private var selectedModel = ""
    private var _binding: FragmentModelBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: ModelAdapter
    /**
     * Set by the opener before the dialog is shown; a rebuilt dialog restores it in onCreate.
     */
    lateinit var modelList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds (rotation, process restore) gets its list back here.
        savedInstanceState?.getStringArrayList("modelList")?.let { modelList = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // modelList must be set by this point, or reading the lateinit property throws.
        outState.putStringArrayList("modelList", ArrayList(modelList))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentModelBinding.bind( inflater.inflate(R.layout.fragment_model, container, false))
        // Scoped to the activity, so modelLiveData is shared with any other fragment or view of
        // the same activity that observes it.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // These calls run while the view is created, before the dialog's content is set, because
        // requestFeature fails once content exists.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.blur_background)
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = layoutManager
        // The model is saved to preferences before postValue delivers it asynchronously on the
        // main thread. The dialog is then dismissed, whether or not observers have received it
        // yet.
        val onModelClicked: (String) -> Unit = { model ->
            selectedModel = model
            sharedPrefManager.saveModel(selectedModel)
            mainViewModel.modelLiveData.postValue(selectedModel)
            dialog?.dismiss()

        }
        // Decides which row the adapter highlights, by exact string equality.
        val selectedModel = sharedPrefManager.getModel()
        adapter = ModelAdapter(onModelClicked, selectedModel, sharedPrefManager)
        binding.recyclerView.adapter = adapter
        return binding.root

    }

    override fun onStart() {
        super.onStart()
        // On each start, the dialog window is set to fill the screen in both directions.
        val dialog = dialog
        if (dialog != null) {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // modelList must already be assigned here. submitList diffs it against the current list
        // off the main thread.
        adapter.submitList(modelList)
        binding.closeButton.setOnClickListener(ClickDispatchListener(this,2))
        // For any website value other than these two, the close button keeps its default tint.
        when (sharedPrefManager.getWebsite()) {
            "tirepros" -> {
                val textColor = ContextCompat.getColor(binding.root.context, R.color.tireprostheme)
                binding.closeButton.setImageTintList(ColorStateList.valueOf(textColor))
            }

            "atdonline" -> {
                val textColor = ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
                binding.closeButton.setImageTintList(ColorStateList.valueOf(textColor))
            }
        }
    }
}
