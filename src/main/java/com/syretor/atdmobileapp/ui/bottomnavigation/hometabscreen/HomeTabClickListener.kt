/*
 * Handles clicks on the home tab by mapping a fixed integer action, chosen when the listener is
 * built, to a single response on the owning HomeTabFragment. Actions 0, 1 and 6 switch the shared
 * myQuotesRV list between approvals, quotes and orders, and then recolour the three tab labels so
 * that only the chosen one carries fragment.themeColor. The other actions open the cart dialog,
 * move to location, filter or other destinations through the fragment's navController, or log
 * Firebase Analytics events. All state is read from or written back to the fragment, its binding,
 * its view model and its shared-preference manager.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesAdapter
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Has no state of its own beyond the fragment and the action code, so one instance is made per
 * clickable view, each with a different action.
 */
class HomeTabClickListener(
    private val fragment: HomeTabFragment,
    private val action: Int
) : View.OnClickListener {

    private val quoteResultObserver = Observer(fragment::handlerQuoteResultSuccess)

    private val quoteStatusObserver = Observer(fragment::handleQuoteStatus)

    /**
     * The clicked view is ignored; only the action given to the constructor picks the branch.
     */
    override fun onClick(v: View?) {

        when (action) {

            // Approvals tab: swaps in an empty approvals adapter, requests approvals for the
            // stored location and highlights the approvals label.
            0 -> {
                fragment.binding.progressBar.showView()
                // The quote filter label and the view-all button are hidden on this tab, although
                // their styling is still refreshed below.
                fragment.binding.tvMyQuotesFilter.hideView()
                fragment.binding.btnViewAllQuotes.hideView()
                // Only the orange theme gets the orange filter background; every other themeColor
                // value falls through to the blue one.
                if (fragment.themeColor == R.color.orange_main) {
                    fragment.binding.tvMyQuotesFilter.background =
                        ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            R.drawable.bg_my_quotes_orange
                        )
                } else {
                    fragment.binding.tvMyQuotesFilter.background =
                        ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            R.drawable.bg_my_quotes_blue
                        )
                }
                fragment.binding.tvMyQuotesFilter.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )
                // A new empty list and adapter are made on every click, so any rows shown before
                // are dropped from the list view at once.
                val orderList = ArrayList<Orderapproval>()
                // The approver flag from shared preferences is passed to the adapter, and approval
                // row clicks go to fragment.myApprovalClick.
                fragment.myApprovalAdapter = MyApprovalsAdapter(
                    orderList,
                    fragment.requireActivity(),
                    fragment::myApprovalClick,
                    fragment.themeColor,
                    fragment.getSharedPrefManager().isApprover()
                )
                fragment.binding.myQuotesRV.layoutManager = LinearLayoutManager(fragment.requireActivity())
                fragment.binding.myQuotesRV.adapter = fragment.myApprovalAdapter

                val locationNumber = fragment.getSharedPrefManager().getLocationNumber()
                // With no stored location number, no fetch is started and the progress bar shown
                // at the top of this branch is hidden again.
                if (locationNumber != null) {
                    fragment.getHomeViewModel().getMyApprovals(locationNumber)
                    fragment.binding.progressBar.showView()
                } else {
                    fragment.binding.progressBar.hideView()
                }
                // Tab highlight rule: the active tab gets themeColor for both its icon tint and
                // its text, and the other two get home_textview_inactive.
                fragment.binding.quotes.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.quotes.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.approvals.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )
                fragment.binding.approvals.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        fragment.themeColor
                    )
                )
                fragment.binding.myOrder.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.myOrder.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        R.color.home_textview_inactive
                    )
                )
            }

            // Quotes tab: swaps in an empty quotes adapter, routes the view model's quote results
            // and status to fragment handlers, and requests quotes for the stored location.
            1 -> {

                fragment.binding.progressBar.showView()
                if (fragment.themeColor == R.color.orange_main) {
                    fragment.binding.tvMyQuotesFilter.background =
                        ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            R.drawable.bg_my_quotes_orange
                        )
                } else {
                    fragment.binding.tvMyQuotesFilter.background =
                        ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            R.drawable.bg_my_quotes_blue
                        )
                }
                fragment.binding.tvMyQuotesFilter.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )

                // Computes today's date and the date 30 days earlier as text; the request built
                // below is sent with empty start and end date fields instead.
                val myQuotesList = ArrayList<Retailquote?>()

                val today: Date = Date()
                // today's date
                val toDay: String
                val df = SimpleDateFormat("YYYY-MM-dd")
                toDay = df.format(today)

                val dt = Calendar.getInstance()
                // Calendar.add with a negative DAY_OF_YEAR moves back across month and year
                // borders, so 30 days before the fifth of a month lands in the month before it.
                dt.add(Calendar.DAY_OF_YEAR, -30)
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val lastDate = sdf.format(dt.time)

                val retailQuotes = ArrayList<Retailquote?>()
                // Quote row clicks are passed to fragment.onClickQuote.
                fragment.myQuotesAdapter = MyQuotesAdapter(
                    retailQuotes,
                    fragment.requireActivity(),
                    fragment::onClickQuote,
                    fragment.themeColor
                )

                fragment.binding.myQuotesRV.layoutManager = LinearLayoutManager(fragment.requireActivity())
                fragment.binding.myQuotesRV.adapter = fragment.myQuotesAdapter
                // Both observers are bound to viewLifecycleOwner, so they stop receiving updates
                // when the fragment's view is destroyed.
                fragment.getHomeViewModel().quoteResult.observe(
                    fragment.viewLifecycleOwner,
                    quoteResultObserver
                )

                fragment.getHomeViewModel().quoteStatus.observe(
                    fragment.viewLifecycleOwner,
                    quoteStatusObserver
                )

                // The quote status is requested only when a location number is stored.
                fragment.getSharedPrefManager().getLocationNumber()?.let {
                    fragment.getHomeViewModel().getRetailQuoteStatus(it.toString())
                }

                // The request is built and sent only when a location number is stored.
                if (fragment.getSharedPrefManager().getLocationNumber() != null) {
                    val myQuotesRequest = MyQuotesRequest()
                    myQuotesRequest.locationnumber =
                        fragment.getSharedPrefManager().getLocationNumber()
                            .toString()
                    myQuotesRequest.startdate = ""
                    myQuotesRequest.enddate = ""
                    // The request is serialised with Gson and printed to standard output before
                    // the fetch call.
                    val myQuotesRequestStr = "My Quotes Request ->" + Gson().toJson(myQuotesRequest)
                    println(myQuotesRequestStr)
                    fragment.getHomeViewModel().getMyQuotes(myQuotesRequest)
                    fragment.binding.progressBar.showView()
                }
                // As on the approvals tab, the filter label and the view-all button are hidden
                // after a quotes fetch is started.
                fragment.binding.tvMyQuotesFilter.hideView()
                fragment.binding.btnViewAllQuotes.hideView()
                fragment.binding.approvals.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.approvals.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        R.color.home_textview_inactive
                    )
                )
                // Here the quotes label gets themeColor while approvals and orders get
                // home_textview_inactive.
                fragment.binding.quotes.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )
                fragment.binding.quotes.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        fragment.themeColor
                    )
                )
                fragment.binding.myOrder.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.myOrder.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        R.color.home_textview_inactive
                    )
                )
            }

            // Cart: shows CartFragment through the activity's fragment manager, then records the
            // click.
            2 -> {
                // CartFragmentListener is built around this fragment and is what CartFragment is
                // given for its callbacks.
                CartFragment(CartOrderHandler(fragment)).show(
                    fragment.requireActivity().supportFragmentManager,
                    "CartFragment"
                )

                // The analytics bundle is built by Common.createEventBundle from the
                // fragment's analytics instance and preferences, and is logged under the event
                // name header_nav.
                val analyticsBundle = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.getSharedPrefManager(), "any", "Cart",
                    "Click", "Cart icon"
                )
                fragment.firebaseAnalytics.logEvent("header_nav", analyticsBundle)
            }

            // Location header: passes the shown location name and address to the choose-location
            // screen as address1 and address2.
            3 -> {
                // Values are read from the label text at click time, so the bundle holds whatever
                // the location layout currently shows.
                val result = Bundle()
                result.putString("address1", fragment.binding.locationLayout.tvLocationName.text.toString())
                result.putString("address2", fragment.binding.locationLayout.tvLocationAddress.text.toString())
                // Navigation is skipped while the current destination is nav_profileHomeFragment;
                // a null current destination still navigates, because null differs from that id.
                if (fragment.navController.currentDestination?.id != R.id.nav_profileHomeFragment) {
                    fragment.navController.navigate(R.id.nav_chooseLocationFragment, result)
                }
            }

            // Same behaviour as action 3, with the same bundle keys, the same guard and the same
            // destination, for a second trigger view.
            4 -> {
                val result = Bundle()
                result.putString("address1", fragment.binding.locationLayout.tvLocationName.text.toString())
                result.putString("address2", fragment.binding.locationLayout.tvLocationAddress.text.toString())
                if (fragment.navController.currentDestination?.id != R.id.nav_profileHomeFragment) {
                    fragment.navController.navigate(R.id.nav_chooseLocationFragment, result)
                }
            }

            // Filter button: the text currently on tvMyQuotesFilter picks the filter destination.
            5 -> {
                val btnText = fragment.binding.tvMyQuotesFilter.text.toString()
                // Labels are matched against string resources in order; for example, a label equal
                // to past_6_months opens nav_filterQuotesBySixMonths. A label matching none of the
                // three strings does nothing.
                when {
                    btnText == fragment.getString(R.string.past_30_days) -> {
                        fragment.navController.navigate(R.id.nav_filterQuotes)
                    }
                    btnText == fragment.getString(R.string.past_6_months) -> {
                        fragment.navController.navigate(R.id.nav_filterQuotesBySixMonths)
                    }
                    btnText == fragment.getString(R.string.past_year) -> {
                        fragment.navController.navigate(R.id.nav_filterQuotesByOneYear)
                    }
                }
            }

            // Orders tab: attachMyOrderAdapter on the fragment prepares the list, and this branch
            // handles only visibility and label colours.
            6 -> {
                fragment.binding.progressBar.showView()
                fragment.binding.tvMyQuotesFilter.hideView()
                fragment.binding.btnViewAllQuotes.hideView()
                fragment.attachMyOrderAdapter()


                // Quotes and approvals both go to home_textview_inactive, and myOrder gets
                // themeColor, which keeps exactly one tab highlighted.
                fragment.binding.quotes.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.quotes.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.approvals.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.approvals.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        R.color.home_textview_inactive
                    )
                )
                fragment.binding.myOrder.setCompoundDrawableTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )
                fragment.binding.myOrder.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireActivity(),
                        fragment.themeColor
                    )
                )
            }

            // Actions 7 to 11 each navigate straight to one destination, with no arguments and no
            // current-destination check.
            7 -> fragment.navController.navigate(R.id.action_home_to_invoices)

            8 -> fragment.navController.navigate(R.id.action_home_to_orders)

            9 -> fragment.navController.navigate(R.id.action_home_to_quotes)

            10 -> fragment.navController.navigate(R.id.action_home_to_products)

            11 -> fragment.navController.navigate(R.id.action_home_to_approvals)

            else -> {
                // Any action code not listed above logs a Vehicle Search screen-view event and
                // opens nav_choose_location.
                val analyticsBundle = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.getSharedPrefManager(), "Vehicle Search",
                    "Search_Fitment", "Impression", "View vehicle search form"
                )
                // SCREEN_NAME is added on top of the fields from createAnalyticsBundle before the
                // bundle is logged as the standard SCREEN_VIEW event.
                analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Vehicle Search")
                fragment.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsBundle)
                // Unlike actions 3 and 4, this navigation has no destination guard and passes no
                // bundle.
                fragment.navController.navigate(R.id.nav_choose_location)
            }
        }
    }

}
