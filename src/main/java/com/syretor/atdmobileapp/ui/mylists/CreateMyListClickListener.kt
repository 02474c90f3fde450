/*
 * Handles every click on the list create/edit screen, with the constructor's action code choosing
 * what a click does. Code 0 builds a request from the fragment's inputs and either updates the
 * existing list or saves a new one. The result is passed to a CreateMyListObserver tied to the
 * fragment's view lifecycle. Code 4 opens a date picker whose CreateMyListDateListener writes back
 * into the same fragment. The other codes navigate away, go back or call the fragment's
 * submitList.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.app.DatePickerDialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.mylist.CreateListRequest
import com.syretor.atdmobileapp.models.mylist.MyListResponse
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.utils.Common
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.Calendar

class CreateMyListClickListener(
    private val fragment: CreateMyListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The analytics event is logged before listMode is checked, so it fires on every
                // action-0 click, even when listMode is neither "edit" nor "add".
                fragment.firebaseAnalytics.logEvent("create_list", Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager,
                    "Lists Results", "Lists", "Click", "List created").apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "Lists Results")
                })
                // Edit sends a Productlists wrapped in a MyListResponse, keyed by the list's
                // existing name, and carries over the existing uid.
                if (fragment.listMode == "edit") {
                    val locationNumber = fragment.sharedPrefManager.getLocationNumber()
                    val myListResponse=MyListResponse()
                   val updateListRequest= Productlists().apply {
                        name = fragment.binding.nameInput.text.toString()
                        sharelist = fragment.shareList
                        recurring = fragment.isRecurring
                        if (fragment.isRecurring) {
                            // The recurring date and frequency type are read only when recurring
                            // is on. Otherwise both get fixed values, whatever the date field
                            // holds.
                            recurringstartdate = Common.toApiDate(fragment.binding.dateInput.text.toString())
                            recurringfrequencytype = fragment.recurringFrequencyType
                        }else{
                            recurringstartdate = Common.formatDate(Calendar.getInstance())
                            recurringfrequencytype = "DAYS"
                        }
                        // Edit always sends a null frequency, while the add branch below always
                        // sends 1.
                        recurringfrequency = null
                        uid =  fragment.existingProductlist?.uid
                    }

                    myListResponse.productlist=updateListRequest
                    val productData=Gson().toJson(myListResponse)
                    println("productData==> $productData")
                    // Both values are force-unwrapped, so a null location number or a null
                    // existingProductlist throws here before any request is made. The update's
                    // LiveData is observed with observer code 3, replacing an earlier tap's observer.
                    fragment.viewModel.repository.listResult.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.updateMyList(locationNumber!!,fragment.existingProductlist?.name!!,myListResponse).observe(
                        fragment.viewLifecycleOwner, CreateMyListObserver(
                        fragment,
                        3
                    )
                    )

                } else if (fragment.listMode == "add") {

                    // Add builds a CreateListRequest whose product list starts with no products.
                    val createListResp = CreateListRequest()
                    createListResp.locationnumber = fragment.sharedPrefManager.getLocationNumber().toString()
                    val productlist = Productlists()
                    productlist.name = fragment.binding.nameInput.text.toString()
                    productlist.sharelist = fragment.shareList
                    productlist.recurring = fragment.isRecurring
                    if (fragment.isRecurring) {
                        productlist.recurringstartdate = Common.toApiDate(fragment.binding.dateInput.text.toString())
                        productlist.recurringfrequencytype = fragment.recurringFrequencyType
                    }else{
                        productlist.recurringstartdate = Common.formatDate(Calendar.getInstance())
                        // A non-recurring new list gets "YEARS" as its frequency type, whereas the
                        // edit branch uses "DAYS".
                        productlist.recurringfrequencytype = "YEARS"
                    }
                    productlist.recurringfrequency = 1
                    productlist.products = emptyList()
                    createListResp.productlist = productlist
                    val productData=Gson().toJson(createListResp)
                    println("createListResp $productData")
                    // saveMyList returns nothing that is observed here. The result arrives through
                    // the repository's shared liveData, which is observed just after the call.
                    // Because LiveData hands its latest value to a new active observer, a result
                    // posted before this point still reaches observer code 0.
                    fragment.viewModel.saveMyList(
                        createListResp.locationnumber,
                        createListResp
                    )
                    fragment.viewModel.repository.listResult.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.repository.listResult.observe(
                        fragment.viewLifecycleOwner, CreateMyListObserver(
                            fragment,
                            0
                        )
                    )
                    println("CreatedList req :${createListResp}")
                }
            }
            1 -> {
                val currentDestination = fragment.findNavController().currentDestination
                // A null current destination also leads to navigation. Only an existing
                // myListDetailsFragment destination suppresses the move to the lists screen.
                if (currentDestination == null || currentDestination.id != R.id.myListDetailsFragment) {
                    fragment.findNavController().navigate(R.id.action_createListFragment_to_ListsFragment)
                }
            }
            // Codes 2 and 3 do the same thing.
            2 -> {
                fragment.submitList()
            }
            3 -> {
                fragment.submitList()
            }
            4 -> {
                // The dialog opens on today's date. Java Calendar months are zero-based, which is
                // why the date listener adds 1.
                val cal = Calendar.getInstance()
                val year = cal[Calendar.YEAR]
                val month = cal[Calendar.MONTH]
                val day = cal[Calendar.DAY_OF_MONTH]
                // Create a DatePickerDialog instance
                val datePickerDialog =
                    DatePickerDialog(
                        fragment.requireContext(),
                        CreateMyListDateListener(fragment),
                        year,
                        month,
                        day
                    )

                // Set the minimum date to today's date so that users cannot select older dates
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                // Show the date picker dialog
                datePickerDialog.show()
            }

            // Code 5 and any unknown code both go back.
            5 -> {
                fragment.goBack()
            }

            else -> {
                fragment.goBack()
            }

        }
    }
}
