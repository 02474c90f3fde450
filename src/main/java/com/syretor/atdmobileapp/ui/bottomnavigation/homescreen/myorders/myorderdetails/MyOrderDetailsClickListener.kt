/*
 * Runs one of six click actions on the order details screen, chosen by the type fixed at
 * construction, all using the owning MyOrderDetailsFragment's state such as its analytics
 * instance, binding, view models and order data. Types 0, 1 and 4 first log a Firebase Analytics
 * event built by Common.createEventBundle. Approval (1) and order-again (4) observe their request
 * LiveData with the fragment's view lifecycle owner, so results arrive only while that view
 * exists.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.models.keywordsearch.Availability
import com.syretor.atdmobileapp.models.keywordsearch.Images
import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.keywordsearch.Price
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest
import com.syretor.atdmobileapp.ui.bottomnavigation.CallbackAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.google.firebase.analytics.FirebaseAnalytics

class MyOrderDetailsClickListener(val fragment: MyOrderDetailsFragment,val type: Int): View.OnClickListener{
    override fun onClick(view: View) {
        when(type){
            0->{
                // Type 0 shows the cart as a dialog fragment under the tag "CartFragment", with a
                // callback that holds this order details fragment.
                val cartFragment = CartFragment(InvokeCartPageCartFragmentCallback(fragment))
                cartFragment.show(fragment.requireActivity().supportFragmentManager,"CartFragment")
                //firebase analytics event
                val bundle= Common.createEventBundle(fragment.firebaseAnalytics,fragment.sharedPrefManager,"any","Cart","Click","Cart icon")
                fragment.firebaseAnalytics.logEvent("header_nav",bundle)
            }
            1->{
                //firebase analytics event
                val bundle= Common.createEventBundle(fragment.firebaseAnalytics,fragment.sharedPrefManager,"Pending Orders List","Order Approval","Click","Order approved")
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,"Pending Orders List")
                fragment.firebaseAnalytics.logEvent("approve_order",bundle)
                // Type 1: binding is force-unwrapped, so a click after the binding has been
                // cleared throws; hide() runs on the approve button before the request is sent.
                fragment.binding!!.approveButton.hide()
                val order = ApproveOrder()
                // A null approvedOrderData makes the cart id the text "null", because Kotlin's
                // toString on a null receiver returns that string.
                order.cartid = fragment.approvedOrderData?.cartid.toString()
                order.locationnumber = fragment.locationNumber.toString()
                order.approvalstatus = "true"
                order.comments = ""
                fragment.submitApprovalsViewModel.approvePendingOrder(order).observe(fragment.viewLifecycleOwner,
                    CallbackAdapter(2,fragment,"approve")
                )
            }
            2->{
                // Type 2 builds a full-screen dialog from the reject_reason layout; the
                // transparent window background leaves only the layout's own drawing visible.
                val dialog = Dialog(fragment.requireActivity(), R.style.FullScreenDialog)
                dialog.setContentView(R.layout.reject_reason)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val cancelButton = dialog.findViewById<TextView>(R.id.cancel)
                val rejectButton = dialog.findViewById<TextView>(R.id.reject)
                val comments = dialog.findViewById<EditText>(R.id.etComments)
                // Colors come from the fragment's accentColor resource as a state list, so pressed
                // and normal states can differ.
                cancelButton.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColor))
                rejectButton.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColor))
                cancelButton.setOnClickListener(DialogDismissListener(dialog,1))
                // Reject hands the comment field and the dialog to MultiActionClickListener with
                // action 2.
                rejectButton.setOnClickListener(MultiActionClickListener(fragment,comments,dialog,2))
                dialog.show()
            }
            3->{
                // Type 3 reloads from the order details the fragment already holds; no request is
                // made here.
                fragment.loadOrderDetails(fragment.orderDetails)
            }
            4->{
                /**Firebase Event */
                val bundle=Common.createEventBundle(fragment.firebaseAnalytics,fragment.sharedPrefManager,"Order Details", "Orders", "Click", "Order again")
                fragment.firebaseAnalytics.logEvent("order_again",bundle)

                // Set before any request starts, so it is already true whenever one of the results
                // below comes back.
                fragment.isOrderAgain = true
                // One keyword search per item number, each with its own CallbackObserver: three
                // item numbers give three requests and three observers. A null list sends nothing,
                // though the event and flag above still happen.
                fragment.itemNumbers?.forEach {
                    val productByKeywordRequest = ProductByKeywordRequest()
                    productByKeywordRequest.locationnumber = fragment.sharedPrefManager.getLocationNumber().toString()
                    productByKeywordRequest.keywords = it
                    val options = Options()
                    options.includemarketingprograms = "true"
                    options.includerebates = "true"
                    val availability = Availability()
                    availability.local = 1
                    availability.localplus = 1
                    availability.nationwide = 1
                    options.availability = availability
                    val price = Price()
                    price.cost = 1
                    price.retail = 1
                    price.specialdiscount = 1
                    price.fet = 1
                    price.map = 1
                    price.msrp = 1
                    options.price = price
                    val images = Images()
                    images.small = 1
                    images.medium = 1
                    images.large = 1
                    options.images = images
                    productByKeywordRequest.options = options
                    fragment.productViewModel.value.getProductByKeywordWithResults(productByKeywordRequest).observe(
                        fragment.viewLifecycleOwner,
                        CallbackObserver(fragment,0)
                    )
                }
            }
            else->{
                // Any other type navigates home unless already on the customer contact screen;
                // with no current destination the ids differ, so navigation proceeds.
                if (fragment.findNavController().currentDestination?.id != R.id.customer_contact_dest_nav) {
                    fragment.findNavController().navigate(R.id.homeFragment)
                }
            }
        }
    }
}
