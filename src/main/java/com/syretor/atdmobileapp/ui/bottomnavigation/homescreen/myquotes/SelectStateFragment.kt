/*
 * Presents a full-screen dialog that lists states. Its opener passes the list, a selection handler
 * and the currently selected state through the secondary constructor. onCreateView inflates the
 * layout and removes the window's title and background, onStart stretches the window to fill the
 * screen, and onViewCreated fills the list and wires up the close icon. Picking a state runs the
 * handler and then closes the dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSelectStateBinding
import com.syretor.atdmobileapp.models.State
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectStateFragment() : Hilt_SelectStateFragment() {

    private var _binding: FragmentSelectStateBinding? = null
    private lateinit var adapter: StateAdapterQuotes
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var stateList: ArrayList<State>
    private lateinit var onClick: (State) -> Unit
    /**
     * Handed to StateAdapterQuotes when the list is built in onViewCreated.
     */
    private lateinit var selectedSate : String
    /**
     * Filled by Hilt before onViewCreated reads it to choose the icon tint.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    // Secondary constructor to accept data
    constructor(
        stateList: ArrayList<State>,
        onStateSelected: (State) -> Unit,
        selectedSate : String
    ) : this() {
        this.stateList = stateList
        this.onClick = onStateSelected
        this.selectedSate = selectedSate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature is requested here, before the dialog's content is set, because a
        // window rejects feature requests once content has been added.
        _binding = FragmentSelectStateBinding.inflate(inflater, container, false)
        // Request a window without its title
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Keep the dialog open when touching outside its area
        dialog?.setCanceledOnTouchOutside(false)
        // Make the background transparent
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent_background)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart() has shown the dialog, replacing the dialog's default size
        // with a window that fills the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (rotation, process restore), the picker has lost the states and the
        // handler its opener gave it: it closes, and the state field opens it again.
        if (!::stateList.isInitialized) {
            dismiss()
            return
        }
        with(binding) {
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = linearLayoutManager
            adapter = StateAdapterQuotes(selectedSate) { data ->
                onClick(data)
                dialog?.dismiss() // Close the dialog when an item is selected
            }
            recyclerView.adapter = adapter
            adapter.submitList(stateList)

            // Any website value other than these two leaves the icon with its default tint.
            when (sharedPrefManager.getWebsite()) {

                "tirepros" -> {
                    val color = ContextCompat.getColor(rootLayout.context, R.color.orange)
                    imageView.imageTintList = ColorStateList.valueOf(color)
                }
                "atdonline" -> {
                    val color = ContextCompat.getColor(rootLayout.context, R.color.brandcolor)
                    imageView.imageTintList = ColorStateList.valueOf(color)
                }
            }
            imageView.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }
}
