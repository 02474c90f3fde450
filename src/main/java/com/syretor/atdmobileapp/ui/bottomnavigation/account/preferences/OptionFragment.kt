/*
 * A dialog listing the choices of one preference. Rows toggle through OptionAdapter (one choice,
 * or several when multiSelect is on); Done hands the chosen options to onOptionsSelected and
 * closes, the close icon only closes (OptionDialogClickListener codes 1 and 0).
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentOptionBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionFragment : Hilt_OptionFragment() {

    /** Set by the Hilt injector (injectOptionFragment). */
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Nulled in onDestroyView; the !! reads in onCreateView and onViewCreated rely on the view
     * existing while they run.
     */
    var binding: FragmentOptionBinding? = null

    var title = ""
    var options: List<String> = emptyList()
    /**
     * A null selection is replaced in onViewCreated by an empty list that is also stored back
     * here, so this field and the adapter share one list that taps edit in place.
     */
    var selectedOptions: MutableList<String>? = null
    var multiSelect = false
    /**
     * Like title, options and multiSelect, it is set by the caller before the dialog is shown, and
     * onViewCreated reads them once.
     */
    var onOptionsSelected: (List<String>) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        binding = FragmentOptionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        b.titleText.text = title
        val selected = selectedOptions ?: mutableListOf<String>().also { selectedOptions = it }
        val tintColor = if (sharedPrefManager.getWebsite() == "tirepros") R.color.accent_tirepros else R.color.accent_atdonline
        // The lateinit local lets the click lambda call notifyDataSetChanged on the adapter it is
        // passed to.
        lateinit var adapter: OptionAdapter
        adapter = OptionAdapter(options, selected, tintColor) { option ->
            if (multiSelect) {
                // remove returns false when the option was not chosen, so one call toggles it.
                // Example: from [Mon], tapping Tue gives [Mon, Tue], and tapping Mon then gives
                // [Tue].
                if (!selected.remove(option)) selected.add(option)
            } else {
                // With a single choice the list is emptied first, so after a tap it holds only the
                // tapped option.
                selected.clear()
                selected.add(option)
            }
            // The whole list is redrawn, because in single-choice mode one tap can uncheck a
            // different row.
            adapter.notifyDataSetChanged()
        }
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = adapter
        b.closeButton.setOnClickListener(OptionDialogClickListener(this, 0))
        b.doneButton.setOnClickListener(OptionDialogClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
