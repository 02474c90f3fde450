/*
 * Presents a full-screen dialog form for a new user's first and last name, email, phone number and
 * location, plus two groups of permission checkboxes. Each text field has a watcher that shows or
 * hides its error icon and message, then calls updateSubmitButton. That method re-checks every
 * field with the same patterns to enable and restyle the submit control. A location picked from
 * the popup list is written into tvSelectedLocation, whose own watcher also triggers the re-check.
 * Submit, close and cancel taps go to CreateNewUserClickListener, and the view model's
 * communicationPrefs result drives the progress bar, an error display, or a success snackbar
 * followed by dismissal.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentCreateNewUserBinding
import com.syretor.atdmobileapp.models.homescreenlocations.DCDetails
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.CheckBoxGroupListener
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.ChildCheckBoxListener
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.DropdownMenuAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener2
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.gone
import com.syretor.atdmobileapp.utils.invisible
import com.syretor.atdmobileapp.utils.showError
import com.syretor.atdmobileapp.utils.visible
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class CreateNewUserFragment : Hilt_CreateNewUserFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the observer in onViewCreated reads the
     * same instance the submit path uses.
     */
    val viewModel: CreateNewUserViewModel by viewModels()
    private var _binding: FragmentCreateNewUserBinding? = null
    /**
     * Non-null accessor over _binding; reading it after onDestroyView has cleared the field
     * throws, so watchers and observers must only touch it while the view exists.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A window feature must be requested before the dialog's content is set, which is why this
        // comes first in onCreateView.
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        // A stray tap outside the dialog does not close it, so leaving the form takes the close,
        // cancel or successful submit path.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        _binding = FragmentCreateNewUserBinding.inflate(inflater, container, false)
        // Held in e so both name watchers can read the first-name error icon; the last-name
        // watcher checks its visibility before hiding the shared message.
        val e = binding.ivFirstNameError

        binding.etFirstName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                // One or more ASCII letters only, and matches() needs the whole text, so 'Ann'
                // passes while 'Ann-Marie', 'Ann ' or an empty field show the error.
                val exp = "[A-Za-z]+".toRegex()
                // tvNameError is shared with the last-name watcher, so a valid first name hides
                // the message only when the last name is not flagged as invalid.
                if (!exp.matches(inputText)) {
                    binding.tvNameError.visible()
                    e.visible()
                } else {
                    if (binding.ivLastNameError.visibility != View.VISIBLE) binding.tvNameError.invisible()
                    e.invisible()
                    binding.etFirstName.visible()
                }

                // Runs on every edit so the submit state reflects all five inputs, not only the
                // field that changed.
                updateSubmitButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.etLastName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                val exp = "[A-Za-z]+".toRegex()
                if (!exp.matches(inputText)) {
                    // Same shared message as the first-name check; it stays shown while either
                    // name field is flagged as invalid.
                    binding.tvNameError.visible()
                    binding.ivLastNameError.visible()
                } else {
                    if (e.visibility != View.VISIBLE) binding.tvNameError.invisible()
                    binding.ivLastNameError.invisible()
                    binding.etLastName.visible()
                }

                updateSubmitButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.etEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                // Needs at least one letter, digit, +, _, . or - before the @ and any non-empty
                // text after it, so 'a@b' passes while '@b' and 'a@' fail.
                val exp = "^[A-Za-z0-9+_.-]+@(.+)$".toRegex()

                if (!exp.matches(inputText)) {
                    binding.tvEmailError.visible()
                    binding.ivEmailError.visible()
                } else {
                    binding.tvEmailError.invisible()
                    binding.ivEmailError.invisible()
                    binding.etEmail.visible()
                }

                updateSubmitButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.etPhoneNumber.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                // Accepts only the exact shape '(555) 123-4567', with one space and one hyphen;
                // '5551234567' and '555-123-4567' both fail.
                val exp = "\\(\\d{3}\\) \\d{3}-\\d{4}"

                if (!Pattern.compile(exp).matcher(inputText).matches()) {
                    binding.tvPhoneError.visible()
                    binding.ivPhoneError.visible()
                } else {
                    binding.tvPhoneError.invisible()
                    binding.ivPhoneError.invisible()
                    binding.etPhoneNumber.visible()
                }

                updateSubmitButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Location gets no format check and only has to be non-empty; this watcher lets a dropdown
        // choice re-evaluate the submit control.
        binding.tvSelectedLocation.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is no longer referenced from the
        // fragment.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog fills the screen in both
        // directions.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Re-validates all five inputs from scratch with the same patterns as the watchers, so the
     * result never depends on which field changed last. Example: valid names, email 'a@b' and
     * phone '(555) 123-4567' with no location chosen leave isValidRole false and the button
     * disabled.
     */
    fun updateSubmitButton() {
        val isValidFName = binding.etFirstName.text.toString().matches("[A-Za-z]+".toRegex())
        val isValidLName = binding.etLastName.text.toString().matches("[A-Za-z]+".toRegex())
        val isValidEmail = binding.etEmail.text.toString().matches("^[A-Za-z0-9+_.-]+@(.+)$".toRegex())
        val isValidPhoneNumber = Pattern.compile("\\(\\d{3}\\) \\d{3}-\\d{4}").matcher(
            binding.etPhoneNumber.text.toString()
        ).matches()
        // isValidRole is only the non-empty check on the chosen location text.
        val isValidRole = binding.tvSelectedLocation.text.isNotEmpty()

        if (isValidRole && isValidFName && isValidLName && isValidEmail && isValidPhoneNumber) {
            binding.tvSubmit.isClickable = true
            // The enabled style depends on the stored website value. Each of the two compared
            // values picks its own background. Any other value keeps the previous background and
            // text colour, yet the control still becomes clickable.
            val app: String = sharedPrefManager.getWebsite()
            if (app == "tirepros") {
                binding.tvSubmit.background = resources.getDrawable(R.drawable.submit_button_bg)
                binding.tvSubmit.setTextColor(resources.getColor(R.color.white))
            } else if (app == "atdonline") {
                binding.tvSubmit.background = resources.getDrawable(R.drawable.submit_button_bg_atd)
                binding.tvSubmit.setTextColor(resources.getColor(R.color.white))
            }
        } else {
            // The disabled state always resets clickability and applies the grey style, whatever
            // the website value.
            binding.tvSubmit.isClickable = false
            binding.tvSubmit.background = resources.getDrawable(R.drawable.submit_button_disabled_bg)
            binding.tvSubmit.setTextColor(resources.getColor(R.color.atdtextgreydark))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Close, cancel and submit all use CreateNewUserClickListener, each registered with its
        // own integer argument: 1, 2 and 0 for submit.
        binding.ivClose.setOnClickListener(CreateNewUserClickListener(this, 1))
        binding.tvCancel.setOnClickListener(CreateNewUserClickListener(this, 2))

        // shared with the dropdown click listener, so it is kept in a reference holder
        val selectedIndex = Ref.IntRef()
        // -1 means no row chosen yet; the adapter callback overwrites it with the tapped position.
        selectedIndex.element = -1
        val popupView: View = layoutInflater.inflate(R.layout.layout_dropdown_menu, null)
        // Spans the screen width, wraps its rows in height, and is focusable through the last
        // argument.
        val popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        val recyclerView: RecyclerView = popupView.findViewById(R.id.dropdown_list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Builds the second dropdown label from the stored location name and the
        // distribution-center address parsed from JSON. Any exception, such as missing JSON or a
        // null nested field, is recorded to Crashlytics, and the label becomes empty text.
        val curLocName = try {
            val details = sharedPrefManager.getDcDetailsJson()
            val dec = Gson().fromJson(details, DCDetails::class.java)
            "Current Location:\n" + sharedPrefManager.getLocationName() + "| Sample Dealer Account | " + dec.distributioncenter.address.address1 + " " + dec.distributioncenter.address.city + " " + dec.distributioncenter.address.state + " " + dec.distributioncenter.address.zipcode + " "
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Exception in NotificationScheduler: ${e.message}", e))
            ""
        }
        val items = listOf("All My Locations", curLocName)

        val adapter =
            DropdownMenuAdapter(items) { selectedItem, position ->
                selectedIndex.element = position
                // The first item is shown as is. The location label is cut at its first '|', so
                // tvSelectedLocation gets 'Current Location:\n' plus the location name. A label
                // left empty by a failed parse yields empty text, which keeps submit disabled.
                if (selectedItem == "All My Locations") {
                    binding.tvSelectedLocation.text = selectedItem
                } else binding.tvSelectedLocation.text = selectedItem.split("|").first()
                popupWindow.dismiss()
            }
        recyclerView.adapter = adapter

        // The icon's click goes to MultiActionClickListener2 with the same adapter, index holder
        // and popup, so it shares the selection state the adapter callback writes.
        binding.ivLocationDropdown.setOnClickListener(
            MultiActionClickListener2(
                adapter, selectedIndex, popupWindow, this, 2
            )
        )

        // List order, not the option numbers in the names, fixes each box's index in staffArr;
        // reordering the list changes which flag a box maps to.
        val cbList = listOf(
            binding.cbStaffOption1, binding.cbStaffOption3, binding.cbStaffOption5, binding.cbStaffOption2,
            binding.cbStaffOption4, binding.cbStaffOption7, binding.cbStaffOption6
        )
        val staffPermission = binding.cbStaffPermission
        // Initial checked states, one flag per box in cbList order; the same mutable list goes to
        // the group listener and to every child listener, so they all read and write one shared
        // copy.
        val staffArr = cbList.map { it.isChecked }.toMutableList()
        staffPermission.setOnCheckedChangeListener(
            CheckBoxGroupListener(3, staffArr, cbList)
        )

        // Each child gets its own index, the parent permission box and the whole list.
        for (i in cbList.indices) {
            cbList[i]
                .setOnCheckedChangeListener(
                    ChildCheckBoxListener(staffArr, i, cbList[i], staffPermission, cbList, 3)
                )
        }

        // The communication group mirrors the staff group with six boxes and its own flag list,
        // staffArr2, so neither group reads the other's flags.
        val csList = listOf(
            binding.cbCommOption1, binding.cbCommOption3, binding.cbCommOption5, binding.cbCommOption2,
            binding.cbCommOption4, binding.cbCommOption6
        )
        val commPermission = binding.cbCommPermission
        val staffArr2 = csList.map { it.isChecked }.toMutableList()
        commPermission.setOnCheckedChangeListener(
            CheckBoxGroupListener(4, staffArr2, csList)
        )

        for (i in csList.indices) {
            csList[i].setOnCheckedChangeListener(
                ChildCheckBoxListener(staffArr2, i, csList[i], commPermission, csList, 4)
            )
        }

        binding.tvSubmit.setOnClickListener(CreateNewUserClickListener(this, 0))

        // Bound to viewLifecycleOwner so emissions stop once the view is destroyed and binding is
        // never read after it is cleared. The progress bar is hidden on every emission and shown
        // again only for Loading.
        viewModel.communicationPrefs.observe(viewLifecycleOwner, Observer {
            binding.progressBar.gone()
            when (it) {
                is NetworkResult.Success -> {
                    val message = getString(R.string.comm_profile_success)
                    var snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                    val snackbarLayout: View = snackbar.view
                    snackbarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.atdgrey))
                    // The cast needs FrameLayout layout params; any other params type would throw
                    // ClassCastException here.
                    val layoutParams: FrameLayout.LayoutParams = snackbarLayout
                        .layoutParams as FrameLayout.LayoutParams
                    // Moves the snackbar to the top across the full width, pushed down by the
                    // scroll view's current height.
                    layoutParams.gravity = Gravity.TOP or Gravity.FILL_HORIZONTAL
                    layoutParams.topMargin = binding.scrollView.height
                    snackbarLayout.layoutParams = layoutParams
                    snackbar.show()

                    // Closes the dialog right after the success message is shown.
                    dismiss()
                }
                is NetworkResult.Error -> {
                    // On error the dialog stays open with the entered values intact.
                    showError(this, it.message)
                }
                is NetworkResult.Loading -> {
                    binding.progressBar.visible()
                }
            }
        })
    }

    companion object
}
