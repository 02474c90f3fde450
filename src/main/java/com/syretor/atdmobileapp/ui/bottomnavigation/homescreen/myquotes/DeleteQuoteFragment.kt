/*
 * Shows a full-screen dialog where the user picks or types a reason and then deletes a retail
 * quote. onViewCreated picks a brand colour from the stored website and fills the reason list. It
 * wires list taps and the text field so both drive updateReasonSelected, which swaps the checkbox
 * icon and the reasonSelected flag. deleteQuote sends the request through the view model. The
 * repository's LiveData answer either opens a success dialog and calls onSuccess, or shows the
 * error text. The caller must set retailQuote and onSuccess before a delete is sent and answered.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentDeleteQuoteBinding
import com.syretor.atdmobileapp.models.myquotes.DeleteQuoteRequest
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteQuoteFragment : Hilt_DeleteQuoteFragment() {

    var _binding: FragmentDeleteQuoteBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    lateinit var adapter: DeleteQuoteAdapter
    lateinit var listOfReasons: ArrayList<String>
    /**
     * Called after a successful delete; as a lateinit it must be assigned before a Success result
     * arrives, or reading it throws.
     */
    lateinit var onSuccess: () -> Unit
    private val viewModel: MyQuotesViewModel by viewModels()
    /**
     * Quote to delete; if left null, the request carries a null quote id.
     */
    var retailQuote: Retailquote? = null
    /**
     * Kept in step with the checkbox icon by updateReasonSelected.
     */
    var reasonSelected = false
    /**
     * Holds the last non-blank text typed in the reason field; empty until the user types.
     */
    var reason = ""
    // Colour resource used to tint the dialog for the current brand
    var themeRes = R.color.accent_atdonline
    /**
     * Hilt fills this before onViewCreated, which reads the website from it, and deleteQuote later
     * reads the location number.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteQuoteBinding.inflate(inflater, container, false)
        // The no-title feature has to be requested before the dialog window gets its content, so
        // it is done here before the view is returned.
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.surface_white)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window exists; MATCH_PARENT on both axes makes
        // the dialog fill the screen.
        val dialog = dialog
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Both checks are case-sensitive. A website containing neither string keeps the default
        // colour, and one containing tirepros but not atdonline gets the tirepros colour.
        if (sharedPrefManager.getWebsite().contains("atdonline", false)){
            themeRes = R.color.accent_atdonline
        }else if(sharedPrefManager.getWebsite().contains("tirepros", false)){
            themeRes = R.color.accent_tirepros
        }
        listOfReasons = arrayListOf<String>()

        binding.rvReasons.layoutManager = LinearLayoutManager(requireActivity())

        // The click lambda uses adapter, which this same statement assigns before any tap can
        // happen. A tap stores the chosen text as selectedItem and redraws every row. Picking the
        // other-reasons entry opens the free-text field and unchecks until text is typed; any
        // other entry hides the field and checks at once.
        adapter = DeleteQuoteAdapter(onItemClick = { text ->
            adapter.selectedItem = text
            adapter.notifyItemRangeChanged(0, listOfReasons.size)
            if (text == requireActivity().getString(R.string.other_reasons)) {
                binding.tvReasonLabel.show()
                binding.etReason.show()
                updateReasonSelected(false)
            } else {
                binding.tvReasonLabel.hide()
                binding.etReason.hide()
                updateReasonSelected(true)
            }
        },requireActivity(),themeRes)

        binding.rvReasons.adapter = adapter

        // The list holds only this entry, so the reason comes from the typed text or this label.
        listOfReasons.add(requireActivity().getString(R.string.other_reasons))
        adapter.submitList(listOfReasons)


        // Start unchecked, since no reason has been picked yet.
        updateReasonSelected(false)


        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Non-blank text stores the reason and checks the box; clearing the field back to
            // blank unchecks it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && !s.isBlank()) {
                    reason = s.toString()
                    updateReasonSelected(true)
                } else {
                    updateReasonSelected(false)
                }
            }
        });

        // Close, checkbox and confirm share one listener type, told apart by the number passed
        // with this fragment.
        binding.ivCheckbox.setOnClickListener(DeleteQuoteClickListener(this, 1))

        binding.ivConfirm.setOnClickListener(DeleteQuoteClickListener(this, 2))

        // Observed with the view lifecycle so the callback stops once the view is destroyed; a
        // Loading result changes nothing on screen.
        viewModel.myQuotesRepository.deleteQuoteLiveData.observe(viewLifecycleOwner, {
            when (it) {

                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // Built from quote_deleted_dialog and not cancellable, so the user leaves it
                    // only through its button.
                    val successDialog = Dialog(requireActivity())
                    successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    successDialog.setCancelable(false)
                    successDialog.setContentView(R.layout.quote_deleted_dialog)
                    successDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val primaryButton = successDialog.findViewById<View>(R.id.success_button) as TextView
                    val title = successDialog.findViewById<View>(R.id.success_title) as TextView
                    val content = successDialog.findViewById<View>(R.id.success_content) as TextView
                    title.text = getString(R.string.quote_deleted_title)
                    content.text = getString(R.string.quote_deleted_message)
                    primaryButton.setOnClickListener(ActionClickListener(8, successDialog, this))
                    successDialog.show()

                    // Runs right after the success dialog is shown, without waiting for its
                    // button.
                    onSuccess()
                }

                is NetworkResult.Error -> {
                    showMessage(it.message)

                }
            }
        })

        binding.ivClose.setOnClickListener(DeleteQuoteClickListener(this, 0))

        // Tint the close and confirm icons, the divider and the reason field with the brand colour
        // chosen above.
        binding.ivClose.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            themeRes
        )
        binding.ivConfirm.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            themeRes
        )
        binding.viewDivider.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            themeRes
        )
        binding.etReason.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            themeRes
        )

    }

    /**
     * Sends the delete for retailQuote with the typed reason, or the picked one when none was typed.
     */
    fun deleteQuote() {
        // Example: with nothing typed and the other-reasons entry picked, that entry's label is
        // sent as the reason; typing Price sends Price. The location number comes from the stored
        // preferences.
        val request = DeleteQuoteRequest(
            sharedPrefManager.getLocationNumber(),
            retailQuote?.retailquoteid,
            reason.ifBlank { adapter.selectedItem }
        )
        viewModel.deleteQuote(request)
    }

    fun updateReasonSelected(value: Boolean) {
        // Icon and flag change together here, so reasonSelected matches what the checkbox shows.
        if (value) {
            // Checked icon matching the brand colour
            if (themeRes == R.color.accent_tirepros) {
                binding.ivCheckbox.setImageResource(R.drawable.reason_checked_tirepros)
            } else {
                binding.ivCheckbox.setImageResource(R.drawable.reason_checked_default)
            }
            reasonSelected = true
        } else {
            // Unchecked icon
            binding.ivCheckbox.setImageResource(R.drawable.reason_unchecked)
            reasonSelected = false
        }
    }
}
