/*
 * Shows a full-screen dialog that lets the user pick a vehicle make from makeList, which the
 * opener assigns and the saved-state bundle restores after a rebuild. onCreateView builds the list
 * with the stored make marked as selected, and onViewCreated fills it and sets the close button's
 * colour for the current website. When the adapter invokes the make callback, the fragment saves
 * the make to SharedPrefManager, posts it to the activity-scoped MainViewModel and dismisses
 * itself.
 */
package com.syretor.atdmobileapp.ui.vehicle.make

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
import com.syretor.atdmobileapp.databinding.FragmentMakeBinding
import com.syretor.atdmobileapp.ui.splash.ClickDispatchListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MakeFragment : Hilt_MakeFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Only the click callback writes this field. The local of the same name in onCreateView
     * shadows it and does not update it.
     */
    private var selectedMake = ""
    private var _binding: FragmentMakeBinding? = null
    /**
     * Usable only between onCreateView assigning _binding and its clearing; any other access
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: MakeAdapter
    /**
     * Assigned by the opener before the dialog is shown; a rebuilt dialog restores it in onCreate.
     */
    lateinit var makeList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds (rotation, process restore) gets its list back here.
        savedInstanceState?.getStringArrayList("makeList")?.let { makeList = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // makeList must have been assigned before this runs, otherwise reading the lateinit
        // property throws UninitializedPropertyAccessException.
        outState.putStringArrayList("makeList", ArrayList(makeList))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentMakeBinding.bind(inflater.inflate(R.layout.fragment_make, container, false))
        // The view model is scoped to the activity, so the value posted on selection reaches other
        // screens of the same activity that observe makeLiveData.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // requestFeature must precede setting the dialog's content, which is why these window
        // calls happen here during view creation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.blur_background)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // postValue hands the make to the main thread asynchronously, so observers may see it
        // after the dialog has begun dismissing. The preference is written first, so it is already
        // stored by then.
        val onMakeClicked: (String) -> Unit = { make ->
            selectedMake = make
            sharedPrefManager.saveMake(selectedMake)
            mainViewModel.makeLiveData.postValue(selectedMake)
            dialog?.dismiss()
        }
        // The stored make decides which row is highlighted, with an exact string match in the
        // adapter.
        val selectedMake = sharedPrefManager.getMake()
        adapter = MakeAdapter(onMakeClicked, selectedMake, sharedPrefManager)
        binding.recyclerView.adapter = adapter
        return binding.root

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, stretching the dialog window to the full screen width and height.
        val dialog = dialog
        if (dialog != null) {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        println("Passing Value as -> ${sharedPrefManager.getPassingValue()}")

        // DiffUtil computes the list diff off the main thread before the rows appear. makeList
        // must already be set here, or this throws.
        adapter.submitList(makeList)
        binding.closeButton.setOnClickListener(ClickDispatchListener(this,1))
        // Website values other than these two keep the close button's default tint.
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
