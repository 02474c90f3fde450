/*
 * Shows the user's team contacts in a list and lets them add, edit and delete contacts through
 * dialogs. Each resume requests team profiles from the view model, using the user name from shared
 * preferences, and attaches the list adapter. It also builds a dropdown popup for the add button.
 * The teamContactsData observer fills the list and drives the progress bar. A delete is confirmed
 * in a dialog. When userMessages reports the exact completion text, a snackbar is shown and the
 * profiles are requested again. binding is non-null only between onCreateView and onDestroyView.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentTeamCommunicationBinding
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.DeleteUserResponse
import com.syretor.atdmobileapp.models.TeamProfilesResponse
import com.syretor.atdmobileapp.models.Teamcontact
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener2
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser.AddExistingUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserFragment
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showError
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class TeamCommunicationFragment : Hilt_TeamCommunicationFragment() {
    /**
     * Every `binding!!` below relies on being called while the view exists; after onDestroyView it
     * is null and those calls would throw.
     */
    var binding: FragmentTeamCommunicationBinding? = null
    val viewModel: TeamCommunicationViewModel by viewModels()
    /**
     * Created once per view in onCreateView and reused on every resume, so the list survives
     * resumes until the view is recreated.
     */
    private lateinit var teamCommunicationAdapter: TeamCommunicationAdapter

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTeamCommunicationBinding.inflate(inflater, container, false)

        // The delete and edit callbacks are passed as function references, so row actions in the
        // adapter come back to onDelete and onEditClick here.
        teamCommunicationAdapter = TeamCommunicationAdapter(
            ::onDelete,
            ::onEditClick,
            sharedPrefManager
        )

        return binding!!.root

    }

    private fun onDelete(teamContact: Teamcontact) {
        // Non-cancelable, so the dialog closes only through the two buttons' listeners, not by
        // back press or an outside tap.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_delete_contact)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Access and configure views in the dialog layout
        val deleteButton = dialog.findViewById<TextView>(R.id.deleteButton)
        val dismissButton = dialog.findViewById<TextView>(R.id.dismissButton)

        // The listener gets the contact, this fragment and the dialog, so it can both act for this
        // screen and close the dialog.
        deleteButton.setOnClickListener(DeleteUserClickListener(teamContact, this, dialog))
        dismissButton.setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()

    }

    private fun onEditClick(contact: Teamcontact) {
        val dialogFragment = EditExistingUserFragment()
        // The contact is set as a property before show, so the edit dialog has it by the time it
        // builds its view.
        dialogFragment.teamContact = contact
        dialogFragment.show(requireActivity().supportFragmentManager, "EditExistingUserFragment")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // `toString()` turns a null user name into the text "null" rather than failing.
        val request = BrandsRequest(sharedPrefManager.getUserName().toString())
        viewModel.getTeamProfiles(request)

        // This re-attaches the same adapter and a fresh layout manager on each resume.
        binding!!.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = teamCommunicationAdapter
        }


        // Shared with the click listener, which reads the last selected position
        val spinnerStateStore = Ref.IntRef()
        // Starts at -1 so no position counts as selected until the dropdown callback stores one.
        spinnerStateStore.element = -1

        val popupView =
            layoutInflater.inflate(R.layout.dropdown_options, null)

        // The last argument makes the popup focusable. It fills the width and wraps its height.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val dropDownRecyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        dropDownRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        val dropdownOptions = listOf("Add Existing User", "Create New User")
        val dropdownAdapter =
            DropdownActionAdapter(dropdownOptions) { selectedItem, selectedPosition ->
                spinnerStateStore.element = selectedPosition
                // The option text is matched exactly against the strings in dropdownOptions.
                // Changing one list entry without the matching branch would make that option do
                // nothing but close the popup.
                if (selectedItem == "Create New User") {
                   val dialogFragment = CreateNewUserFragment()
                    dialogFragment.show(requireActivity().supportFragmentManager, "CreateNewUserFragment")

                } else if (selectedItem == "Add Existing User") {
                    val dialogFragment = AddExistingUserFragment()
                    dialogFragment.show(requireActivity().supportFragmentManager, "AddExistingUserFragment")

                }

                // This closes the popup for either option, after the chosen dialog is shown.
                popupWindow.dismiss()
            }

        dropDownRecyclerView.adapter = dropdownAdapter

        // A new listener is built on every resume around this resume's adapter, state store and
        // popup. It replaces the add button's previous listener.
        val myCommClickListener = MultiActionClickListener2(
            dropdownAdapter,
            spinnerStateStore,
            popupWindow,
            this,
            1
        )

        binding!!.addButton.setOnClickListener(myCommClickListener)


        // The observer is tied to viewLifecycleOwner and replaces the previous one on every resume;
        // the per-resume listener objects are captured in the click listener, not in this observer.
        viewModel.teamContactsData.removeObservers(viewLifecycleOwner)
        viewModel.teamContactsData.observe(viewLifecycleOwner) {
            hide(binding!!.progressBar)

            when (it) {
                is NetworkResult.Success -> {
                    val teamPreferenceResponse: TeamProfilesResponse? = it.data
                    val mutableList = teamPreferenceResponse?.teamcontacts
                    // If the response or its teamcontacts is null, null is submitted and the list
                    // is cleared.
                    teamCommunicationAdapter.submitList(mutableList)

                }

                is NetworkResult.Error -> {
                    showError(this, it.message)
                }

                is NetworkResult.Loading -> {
                    // Loading shows the spinner again after the hide at the top of the observer.
                    // Success and Error leave it hidden.
                    show(binding!!.progressBar)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered once per view, unlike teamContactsData, which is re-observed on every resume.
        viewModel.userMessages.observe(viewLifecycleOwner) {
            hide(binding!!.progressBar)

            when (it) {
                is NetworkResult.Success -> {
                    val deleteUserResponse: DeleteUserResponse? = it.data
                    // This is a case-sensitive exact match. A null message, or any other text,
                    // shows no snackbar and skips the refresh. For example, "delete of contact
                    // complete" in lower case does nothing.
                    if (deleteUserResponse?.message.equals("Delete of contact complete", false)) {
                        // User was deleted successfully
                        val successMessage = getString(R.string.comm_deleted_success)
                        val snackbar = Snackbar.make(binding!!.root, successMessage, Snackbar.LENGTH_SHORT)
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.context_color))
                        val parentLayout = binding!!.layout
                        // If the layout has not been measured yet, this is 0 and the snackbar sits
                        // at the very top.
                        val parentHeight = parentLayout.height

                        // Show the snackbar at the top, just below the header layout
                        val layoutParams = snackbarView.layoutParams as FrameLayout.LayoutParams
                        layoutParams.gravity = Gravity.TOP or Gravity.FILL_HORIZONTAL
                        // The top margin equals the header layout's height, so the snackbar
                        // appears just below it.
                        layoutParams.topMargin = parentHeight
                        snackbarView.layoutParams = layoutParams
                        snackbar.show()

                        // Refresh the list after successful deletion
                        val request = BrandsRequest(sharedPrefManager.getUserName().toString())
                        // This reloads through the same request path as onResume, so the
                        // teamContactsData observer redraws the list without the deleted contact.
                        viewModel.getTeamProfiles(request)
                    }
                }

                is NetworkResult.Error -> {
                    showError(this, it.message)
                }

                is NetworkResult.Loading -> {
                    show(binding!!.progressBar)
                }
            }
        }
    }
}
