/*
 * Dispatches clicks from several screens through one listener, keyed by navigationType. Branches 0
 * to 3 apply a stored position to a dropdown adapter and open a popup under a view of the owning
 * fragment. Branch 4 turns the two date fields of a picker dialog into a JSON request for
 * date-range orders, re-registers the screen's orders observer, closes the dialog and recolors the
 * filter tabs. Any other value removes a cart row through the cart fragment's view model, logs a
 * remove-from-cart analytics event and closes the confirmation dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import android.app.Dialog
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.privacysandbox.ads.adservices.adid.getOrdersColor
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.CartItem
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.DropdownActionAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersObserver
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersSearchFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersViewModel
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

// The meaning of the four arguments depends on navigationType.
class MultiActionClickListener2(val view:Any, val extra:Any, val popup:Any, val owner:Any, val navigationType:Int) : View.OnClickListener {

    /**
     * Each branch first casts its four arguments to the types it needs. A cast used as a statement
     * like these throws ClassCastException on a mismatch and smart-casts the names for the rest of
     * the branch.
     */
    override fun onClick(v: View?) {
        when (navigationType) {
            0 -> {
                view as DropdownMenuAdapter
                extra as Ref.IntRef
                popup as PopupWindow
                owner as MyCommunicationsFragment

                // The IntRef is read when the click happens, not when the listener was built, so a
                // position set later by the caller is the one applied.
                view.selectedPosition = extra.element
                // Rebinding every row lets the adapter redraw the highlight for the new
                // selectedPosition before the popup appears.
                view.notifyDataSetChanged()
                // The popup anchors to a different binding view per screen: the location row here
                // and for new and existing users, the add button for team communications.
                popup.showAsDropDown(owner.binding!!.locationLayout)
            }
            // This follows the same steps as branch 0, but with the team screen's action adapter.
            1 -> {
                view as DropdownActionAdapter
                extra as Ref.IntRef
                popup as PopupWindow
                owner as TeamCommunicationFragment
                
                view.selectedPosition = extra.element
                view.notifyDataSetChanged()
                popup.showAsDropDown(owner.binding!!.addButton)
            }
            // Branches 2 and 3 differ from branch 0 only in the fragment type whose binding
            // supplies the anchor.
            2 -> {
                view as DropdownMenuAdapter
                extra as Ref.IntRef
                popup as PopupWindow
                owner as CreateNewUserFragment

                view.selectedPosition = extra.element
                view.notifyDataSetChanged()
                popup.showAsDropDown(owner.binding!!.locationLayout)
            }
            3 ->{
                view as DropdownMenuAdapter
                extra as Ref.IntRef
                popup as PopupWindow
                owner as EditExistingUserFragment

                view.selectedPosition = extra.element
                view.notifyDataSetChanged()
                popup.showAsDropDown(owner.binding!!.locationLayout)
            }
            4 -> {
                view as TextView
                extra as TextView
                popup as MyOrdersSearchFragment
                owner as Dialog

                // Both formatters are built without a locale and so use the device default, which
                // means the month names in the dialog's text must be in that locale to parse.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val givenDateString = view.text.toString()
                val sdf2 = SimpleDateFormat("MMMM dd ,yyyy")

                // The start date is converted from the dialog's long form (month name, day, space,
                // comma, year) to year-month-day. parse throws ParseException on text of any other
                // shape, and nothing here catches it.
                val mDate = sdf.format(sdf2.parse(givenDateString))

                val fromdate = sdf2.parse(extra.text.toString())
                val cal = Calendar.getInstance()
                cal.time = fromdate!!

                // The end date is sent as the day after the selected one.
                cal.add(Calendar.DAY_OF_YEAR, 1)
                // Adding to DAY_OF_YEAR rolls across month and year ends, so the last day of a
                // year becomes the first day of the next.
                val previousDate = cal.time
                val ppdate = sdf.format(previousDate)
                println("Date $mDate $ppdate")

                // Without a location number nothing is requested, the dialog stays open and the
                // tabs keep their colors.
                if (popup.sharedPrefManager.getLocationNumber() != null) {
                    popup.binding!!.progressBar.visibility= View.VISIBLE

                    // The body holds a locationnumber string and a criteria object whose "end
                    // date" and "start date" keys, spaces included, each hold a one-element array
                    // with a year-month-day string.
                    val orders = JSONObject().apply {
                        put(
                            "locationnumber",
                            popup.sharedPrefManager.getLocationNumber().toString()
                        )
                        put("criteria", JSONObject().apply {
                            put("end date", JSONArray().put(ppdate))
                            put("start date", JSONArray().put(mDate))
                        })
                    }

                    // The JSON text is sent as a request body marked as UTF-8 JSON.
                    val mediaType = "application/json; charset=utf-8".toMediaType()
                    val requestBody = orders.toString().toRequestBody(mediaType)
                    // The screen's observers of the orders data are replaced on every search, so
                    // each response is handled once.
                    val viewModel = popup.ordersViewModel
                    (viewModel.value as MyOrdersViewModel).getDateRangeOrders(requestBody)
                    (viewModel.value as MyOrdersViewModel).myOrdersResponse.removeObservers(
                        popup.viewLifecycleOwner
                    )
                    (viewModel.value as MyOrdersViewModel).myOrdersResponse.observe(
                        popup.viewLifecycleOwner,
                        MyOrdersObserver(popup, 0)
                    )
                    println("orders data ==> $orders")
                    // The picker dialog closes only after the request is issued, and only when a
                    // location number exists.
                    owner.dismiss()

                    // The three day filter tabs are reset to white backgrounds, and the date range
                    // tab is then painted as the selected tab in the site's brand color.
                    popup.binding!!.let {
                        it.tvLast7Days.setBackgroundColor(
                            getOrdersColor(
                                it,
                                popup,
                                R.color.white
                            )
                        )
                        it.tvLast30Days.setBackgroundColor(
                            getOrdersColor(
                                it,
                                popup,
                                R.color.white
                            )
                        )
                        it.tvLast90Days.setBackgroundColor(
                            getOrdersColor(
                                it,
                                popup,
                                R.color.white
                            )
                        )

                        // Site names are matched without regard to case. For any other value, the
                        // date range tab keeps its previous colors and the day tabs keep their
                        // text colors, with only their backgrounds reset to white.
                        val siteType = popup.sharedPrefManager.getWebsite()
                        when {
                            // Here the date range tab gets a brown background with white text, and
                            // the day tabs take brown text so it reads against their white
                            // backgrounds.
                            siteType.equals("tirepros", ignoreCase = true) -> {
                                it.tvSelectDateRange.setBackgroundColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.brown
                                    )
                                )
                                it.tvSelectDateRange.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.white
                                    )
                                )
                                it.tvLast7Days.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.brown
                                    )
                                )
                                it.tvLast30Days.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.brown
                                    )
                                )
                                it.tvLast90Days.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.brown
                                    )
                                )
                            }

                            // This uses the same scheme as the tirepros branch, with red in place
                            // of brown.
                            siteType.equals("atdonline", ignoreCase = true) -> {
                                it.tvSelectDateRange.setBackgroundColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.red
                                    )
                                )
                                it.tvSelectDateRange.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.white
                                    )
                                )
                                it.tvLast7Days.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.red
                                    )
                                )
                                it.tvLast30Days.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.red
                                    )
                                )
                                it.tvLast90Days.setTextColor(
                                    getOrdersColor(
                                        it,
                                        popup,
                                        R.color.red
                                    )
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                view as CartFragment
                extra as String
                popup as Dialog
                owner as String

                // extra is what deleteUser receives, while owner is a supplier name used only to
                // find a matching cart item for the analytics event.
                view.viewModel.deleteUser(extra)
                // The first adapter item whose supplier equals owner, ignoring case, is taken, or
                // null if none matches. Every item checked is cast to CartItem, so any other item
                // type throws.
                val cartItem = view.cartAdapter.currentList.firstOrNull {
                    (it as CartItem).supplier.equals(owner, ignoreCase = true)
                } as CartItem?
                val bundle = Common.createEventBundle(
                    view.firebaseAnalytics,
                    view.sharedPrefManager,
                    "Cart",
                    "Cart",
                    "Click",
                    "Item removed"
                )
                // With no match, the items entry is an empty array rather than absent, so the
                // event is still logged.
                bundle.putParcelableArray(
                    "items", Common.toBundleList(cartItem?.let {
                        Common.toCartList(listOf(cartItem))
                    } ?: mutableListOf()).toTypedArray()
                )
                // The removal event is logged on every confirm, whatever the match result, and
                // then the confirmation dialog closes.
                view.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)
                popup.dismiss()
            }
        }
    }
}
