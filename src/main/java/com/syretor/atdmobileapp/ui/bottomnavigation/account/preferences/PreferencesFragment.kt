/*
 * The Preferences dialog. It edits a copy of the stored PreferencesConfiguration: the product cost
 * and reminder toggles (PreferenceToggleListener), the business start and end times
 * (PreferencesTimeListener), the option rows (OptionFragment) and the default quantity per product
 * category (QuantityAdapter). Save asks for confirmation; yes runs ActionClickListener code 1, which
 * stores the JSON and closes the dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomPreferenceDeleteLayoutBinding
import com.syretor.atdmobileapp.databinding.FragmentPreferencesBinding
import com.syretor.atdmobileapp.models.preferences.PreferencesConfiguration
import com.syretor.atdmobileapp.ui.bottomnavigation.account.DialogDismissClickListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class PreferencesFragment : Hilt_PreferencesFragment() {

    /** Set by the Hilt injector (injectPreferencesFragment). */
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Taken from the activity's provider, so the value set in onPreferencesSaved reaches every
     * observer of that activity's MainViewModel.
     */
    lateinit var mainViewModel: MainViewModel
    var binding: FragmentPreferencesBinding? = null
    /**
     * Parsed once in onViewCreated. The editors below change this same object through prefs, and
     * onPreferencesSaved reads showProductCost back from it.
     */
    lateinit var storedUserPreferences: PreferencesConfiguration

    /** Raised by the toggles; productCostChanged only by the product cost toggle. */
    var preferencesChanged = false
    /**
     * Read in onPreferencesSaved to decide whether the stored hidden-cost flag is rewritten.
     */
    var productCostChanged = false

    /** Raised by the time pickers and the option and quantity choices. */
    var hasChanges = false

    /** Tint of a checked toggle, in the site's brand colour. */
    var checkedTintColor = R.color.accent_atdonline

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's window to full screen each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, not this dialog, so it is the instance other screens of that
        // activity share.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        checkedTintColor = if (sharedPrefManager.getWebsite() == "tirepros") R.color.accent_tirepros else R.color.accent_atdonline
        // Gson builds a fresh object from the stored JSON string on each view creation, so edits
        // left unsaved from an earlier opening are not carried over.
        storedUserPreferences = Gson().fromJson(sharedPrefManager.getPreferencesJson(), PreferencesConfiguration::class.java)
        val b = binding!!
        // prefs is the same object, not a copy, so every edit below lands in
        // storedUserPreferences.
        val prefs = storedUserPreferences

        // The boxes are set before their listeners are attached, so loading raises no change flag.
        bindToggle(b.showProductCostCheckBox, prefs.showProductCost, 0)
        // The last argument tells PreferenceToggleListener which toggle fired: 0 product cost, 1
        // order cut-off, 2 start of business, 3 end of business.
        bindToggle(b.orderCutOffCheckBox, prefs.orderCutOff, 1)
        bindToggle(b.startOfBusinessCheckBox, prefs.startOfBusiness, 2)
        bindToggle(b.endOfBusinessCheckBox, prefs.endOfBusiness, 3)

        b.startTimeView.text = prefs.startTime
        b.endTimeView.text = prefs.endTime
        // The lambda reads prefs.startTime when tapped rather than when bound, so the picker
        // starts from the value the object holds at that moment.
        b.startTimeView.setOnClickListener { showTimePicker(prefs.startTime, 1) }
        b.endTimeView.setOnClickListener { showTimePicker(prefs.endTime, 0) }

        // When businessDays is null the text is set to null, which a TextView shows as empty.
        b.businessDaysView.text = prefs.businessDays?.joinToString(", ")
        b.businessDaysView.setOnClickListener {
            // Multi-select; orEmpty hands OptionFragment an empty selection when no days are
            // stored.
            showOptions(getString(R.string.preference_business_days), R.array.preference_business_days, prefs.businessDays.orEmpty(), true) {
                // The whole list returned by OptionFragment replaces the stored days.
                prefs.businessDays = it
                b.businessDaysView.text = it.joinToString(", ")
            }
        }
        // current is a lambda, so each tap opens the dialog with the value as it stands after any
        // earlier choices.
        bindSingleOption(b.fitmentResultsView, R.string.preference_fitment_results, R.array.preference_fitment_results, { prefs.fitmentResults }) { prefs.fitmentResults = it }
        bindSingleOption(b.myBrandsView, R.string.preference_my_brands, R.array.preference_my_brands, { prefs.myBrands }) { prefs.myBrands = it }
        bindSingleOption(b.availabilityFilterView, R.string.preference_availability_filter, R.array.preference_availability_filter, { prefs.availabilityFilter }) { prefs.availabilityFilter = it }
        bindSingleOption(b.sortOrderView, R.string.preference_sort_order, R.array.preference_sort_order, { prefs.sortOrder }) { prefs.sortOrder = it }

        // A mutable copy of the stored items. When productItems is null the list is empty and the
        // callback's safe call writes nothing back.
        val items = prefs.productItems?.items.orEmpty().toMutableList()
        b.quantityRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // QuantityAdapter's callback passes the full updated list, which replaces the stored
        // items.
        b.quantityRecyclerView.adapter = QuantityAdapter(items) {
            prefs.productItems?.items = it
            hasChanges = true
        }

        // Closing does not save; edits stay only in the in-memory object.
        b.ivClose.setOnClickListener { dismiss() }
        b.saveButton.setOnClickListener { confirmSave() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called by ActionClickListener code 1 once the preferences are stored: MainActivity reschedules
     * the reminders, and a product cost change also sets the stored hidden-cost flag to agree.
     */
    fun onPreferencesSaved() {
        // The stored flag is the inverse of the toggle: showProductCost true sets hidden to false.
        if (productCostChanged) {
            sharedPrefManager.setProductCostHidden(!storedUserPreferences.showProductCost)
        }
        // setValue must run on the main thread. Observers are notified even if the value is
        // already true, so each save triggers them again.
        mainViewModel.preferenceChangedLiveData.value = true
    }

    private fun bindToggle(checkBox: CheckBox, checked: Boolean, caseIndex: Int) {
        checkBox.isChecked = checked
        // The tint matches only the loaded state; this method does not update it when the box
        // changes later.
        checkBox.buttonTintList = ContextCompat.getColorStateList(requireContext(), if (checked) checkedTintColor else R.color.toggle_off_tint)
        checkBox.setOnCheckedChangeListener(PreferenceToggleListener(this, caseIndex))
    }

    /** pickerKind 0 sets the end time, any other value the start time (PreferencesTimeListener). */
    private fun showTimePicker(current: String?, pickerKind: Int) {
        val picker = TimePicker(requireContext())
        val calendar = Calendar.getInstance()
        try {
            // The stored text is parsed as 12-hour time in the device locale, so "5:15 PM" gives
            // hour 17 and minute 15. On any failure, including a null that becomes the text
            // "null", the calendar keeps the current time, and the picker opens there.
            calendar.time = SimpleDateFormat("h:mm a", Locale.getDefault()).parse(current.toString())!!
        } catch (e: Exception) {
        }
        // HOUR_OF_DAY is 0 to 23, the same range TimePicker.hour uses.
        picker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        picker.minute = calendar.get(Calendar.MINUTE)
        // The listener is attached after the initial hour and minute are set, so setting them does
        // not report a change.
        picker.setOnTimeChangedListener(PreferencesTimeListener(this, pickerKind))
        // The positive button has no listener and only closes the dialog; the time is reported
        // while the picker changes.
        AlertDialog.Builder(requireContext()).setView(picker).setPositiveButton(R.string.preference_done, null).show()
    }

    private fun bindSingleOption(view: android.widget.TextView, titleRes: Int, optionsRes: Int, current: () -> String?, onSelected: (String) -> Unit) {
        view.text = current()
        view.setOnClickListener {
            // listOfNotNull turns a null current value into an empty selection.
            showOptions(getString(titleRes), optionsRes, listOfNotNull(current()), false) { selected ->
                selected.firstOrNull()?.let {
                    onSelected(it)
                    view.text = it
                }
            }
        }
    }

    private fun showOptions(title: String, optionsRes: Int, selected: List<String>, multiSelect: Boolean, onSelected: (List<String>) -> Unit) {
        // A new OptionFragment is made for each tap, and its fields are set before show().
        val optionFragment = OptionFragment()
        optionFragment.title = title
        optionFragment.options = resources.getStringArray(optionsRes).toList()
        // A copy, so toggling inside the dialog does not touch prefs until onSelected runs.
        optionFragment.selectedOptions = selected.toMutableList()
        optionFragment.multiSelect = multiSelect
        optionFragment.onOptionsSelected = {
            onSelected(it)
            hasChanges = true
        }
        // Uses the child fragment manager, so the option dialog belongs to this dialog fragment.
        optionFragment.show(childFragmentManager, "OptionFragment")
    }

    /** Save asks first; yes stores the preferences and closes the dialog (ActionClickListener code 1). */
    private fun confirmSave() {
        val confirmDialog = Dialog(requireActivity())
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val confirmBinding = CustomPreferenceDeleteLayoutBinding.inflate(layoutInflater)
        confirmDialog.setContentView(confirmBinding.root)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        confirmDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Receives both the confirmation dialog and this fragment.
        confirmBinding.yesButton.setOnClickListener(ActionClickListener(1, confirmDialog, this))
        // Code 0 on "no" only closes the confirmation; nothing is stored.
        confirmBinding.noButton.setOnClickListener(DialogDismissClickListener(confirmDialog, 0))
        confirmDialog.show()
    }
}
