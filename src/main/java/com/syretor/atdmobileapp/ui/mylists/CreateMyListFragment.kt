/*
 * Fills the list form from its "type" argument and, in edit mode, from the list held in
 * MainViewModel, then keeps the mode, sharing, recurring and frequency state in fields that its
 * listeners update. Each change of the name or of recurring re-runs the submit rule. Most button
 * taps go to CreateMyListClickListener instances chosen by a code. A finished save comes back
 * through onListSaved, which posts an edited list to MainViewModel, tells a hosting
 * CreateListFragment and closes the form through goBack.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.databinding.FragmentCreateMyListBinding
import com.syretor.atdmobileapp.models.mylist.MyListResponse
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.showError
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Creates a list (argument "type" = "add") or edits the list posted to MainViewModel ("edit"):
 * name, sharing, recurring with its start date and frequency. Shown as a navigation destination
 * or inside [CreateListFragment].
 */
@AndroidEntryPoint
class CreateMyListFragment : Hilt_CreateMyListFragment() {

    /**
     * Hilt fills this when the fragment attaches, before onCreateView runs.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var binding: FragmentCreateMyListBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var mainViewModel: MainViewModel
    val viewModel: MyListViewModel by viewModels()

    /**
     * Defaults for a new list, and for any field the edited list leaves null.
     */
    var listMode = "add"
    var shareList = false
    var isRecurring = false
    var recurringFrequencyType = "DAYS"
    var existingProductlist: Productlists? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateMyListBinding.inflate(inflater, container, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // No argument means "add"; only "edit" loads an existing list.
        listMode = arguments?.getString("type") ?: "add"

        if (listMode == "edit") {
            // If the LiveData holds no Productlists, the form stays blank with the defaults,
            // though the mode stays "edit".
            existingProductlist = mainViewModel.productListsLiveData.value as? Productlists
            existingProductlist?.let {
                binding.titleText.text = "Edit List"
                binding.nameInput.setText(it.name)
                // A null flag counts as false.
                shareList = it.sharelist == true
                isRecurring = it.recurring == true
                recurringFrequencyType = it.recurringfrequencytype ?: recurringFrequencyType
                binding.dateInput.setText(it.recurringstartdate)
            }
        }
        // The views are set from the state after the edit load, so both modes share this code; the
        // listeners are attached later, so setting the boxes here fires none of them.
        binding.shareListCheckBox.isChecked = shareList
        binding.recurringCheckBox.isChecked = isRecurring
        binding.frequencyInput.text = recurringFrequencyType
        showRecurringFields()
        refreshSubmitButton()

        binding.shareListCheckBox.setOnCheckedChangeListener { _, checked -> shareList = checked }
        binding.recurringCheckBox.setOnCheckedChangeListener { _, checked ->
            isRecurring = checked
            showRecurringFields()
            refreshSubmitButton()
        }
        binding.nameInput.doAfterTextChanged { refreshSubmitButton() }
        binding.submitButton.setOnClickListener(CreateMyListClickListener(this, 2))
        binding.dateInput.setOnClickListener(CreateMyListClickListener(this, 4))
        binding.closeButton.setOnClickListener(CreateMyListClickListener(this, 5))
        binding.cancelButton.setOnClickListener(CreateMyListClickListener(this, 5))
        binding.frequencyInput.setOnClickListener {
            // Shown with this fragment's child manager, so the dialog's parentFragment is this
            // form, which it reads to check the current type.
            FrequencyDialog { type ->
                recurringFrequencyType = type
                binding.frequencyInput.text = type
            }.show(childFragmentManager, "FrequencyDialog")
        }
        return binding.rootView
    }

    private fun showRecurringFields() {
        // When the list does not recur, the date and frequency keep their text but cannot be
        // tapped.
        binding.dateInput.isEnabled = isRecurring
        binding.frequencyInput.isEnabled = isRecurring
    }

    /** Submit needs a name, and a start date when the list recurs. */
    private fun refreshSubmitButton() {
        // The date counts once its trimmed text is longer than 8 characters: a 10-character date
        // passes, a 6-character one does not. Without recurring, the date is not looked at.
        if (binding.nameInput.text.toString().isNotBlank() &&
            (!isRecurring || binding.dateInput.text.toString().trim().length > 8)
        ) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    fun enableSubmitButton() {
        binding.submitButton.isEnabled = true
        binding.submitButton.alpha = 1f
    }

    fun disableSubmitButton() {
        binding.submitButton.isEnabled = false
        binding.submitButton.alpha = 0.5f
    }

    /** Refuses an empty name; otherwise saves the list. */
    fun submitList() {
        if (binding.nameInput.text.toString().isBlank()) {
            showError("Please enter a list name")
            return
        }
        // The save itself runs in CreateMyListClickListener with code 0.
        CreateMyListClickListener(this, 0).onClick(binding.submitButton)
    }

    /** The server saved the list: the opener is told, the form closes. */
    fun onListSaved(response: MyListResponse?, edited: Boolean) {
        if (edited) {
            (response?.productlist ?: existingProductlist)?.let { mainViewModel.postProductLists(it) }
        }
        (parentFragment as? CreateListFragment)?.onListCreated?.invoke(true)
        goBack()
    }

    fun goBack() {
        // Inside a dialog, the whole dialog closes; otherwise the form leaves the navigation back
        // stack.
        val dialogParent = parentFragment as? DialogFragment
        if (dialogParent != null) {
            dialogParent.dismiss()
        } else {
            findNavController().popBackStack()
        }
    }
}
