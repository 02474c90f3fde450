/*
 * Drives the signed-in main screen under Robolectric. openMain() stores a session, launches the
 * activity, waits for startup and checks that the outer NavController reached homeFragment. Each
 * test then works the inner tab NavController (tabNav) by selecting bottom-navigation items and
 * clicking views, idling the looper after each step so navigation and loads complete. Cart rows
 * are seeded in Firestore before launch. failRequests() makes chosen backend paths fail so the
 * error states can be checked. Assertions read views, back-stack entries and their arguments,
 * toasts, and stored preferences.
 */
package com.syretor.atdmobileapp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The main screen: bottom tabs, home tab, my garage, Back; the rebate screen. */
class MainScreenTest : StartMainTestBase() {

    /** A stored session (jdoe at 1001) started into the bottom-tab container. */
    private fun openMain(): FragmentActivity {
        // The session uses the base class defaults. The location-change test passes its own user
        // and password instead.
        storeSession()
        val activity = launch().get()
        idle(3000)
        // The outer graph must be on homeFragment before tabNav() can reach the tab graph, so
        // every test built on openMain() starts here.
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)
        return activity
    }

    private fun addCart(quantity: Int, product: String, location: String = "1001") {
        // The document id joins user, location and product. Seeding the same product at another
        // location therefore creates a separate row rather than overwriting this one.
        FirebaseFirestore.getInstance().collection("cart").document("jdoe-$location-$product")
            .set(Cart(title = product, quantity = quantity, atdproductnumber = product, userName = "jdoe", locationNumber = location))
    }

    private fun selectTab(activity: FragmentActivity, id: Int) {
        // Setting selectedItemId acts like a tap, including reselection. The idle lets the
        // navigation run.
        activity.view<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        idle(500)
    }

    @Test
    fun tabsOpenTheirScreensAndReselectReturnsToTheTabRoot() {
        val activity = openMain()
        // Startup has already saved the preferences JSON, including a start time of 8:00 AM.
        assertTrue(prefs().getPreferencesJson()!!.contains("\"startTime\":\"8:00 AM\""))
        assertEquals(5, activity.view<BottomNavigationView>(R.id.bottomNav).menu.size())
        assertEquals(R.id.home_screen, tabNav(activity).currentDestination!!.id)

        selectTab(activity, R.id.orders)
        assertEquals(R.id.orders, tabNav(activity).currentDestination!!.id)
        selectTab(activity, R.id.more)
        assertEquals(R.id.more, tabNav(activity).currentDestination!!.id)
        activity.view<View>(R.id.garage_icon).performClick()
        idle(500)
        assertEquals(R.id.myGarageFragment, tabNav(activity).currentDestination!!.id)
        // Reselecting More pops the tab back to its root, from myGarageFragment to more.
        selectTab(activity, R.id.more)  // reselect
        assertEquals(R.id.more, tabNav(activity).currentDestination!!.id)
    }

    @Test
    fun homeTabShowsTheLocationAndRecentOrders() {
        val activity = openMain()
        assertEquals("2200 Lakeside Blvd\nDallas, TX, 75201", activity.view<TextView>(R.id.tv_location_name).text.toString())
        assertEquals("Location #1001", activity.view<TextView>(R.id.tv_location_number).text.toString())
        assertEquals("Dallas (#101)", activity.view<TextView>(R.id.tv_distribution_center).text.toString())
        assertEquals(View.GONE, activity.view<View>(R.id.progress_bar).visibility)
        // Loading the home tab also stores these two shared-preference keys.
        assertEquals("[0-9]{6}", prefs().sharedPreferences.getString("PORegex", null))
        assertEquals("Delivery", prefs().sharedPreferences.getString("DELIVERY_DEFAULT", null))

        // the last 90 days: four orders of 1001 (the fifth is 120 days old), newest first
        val orders = activity.view<RecyclerView>(R.id.my_orders_recycler_view)
        assertEquals(4, orders.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.view_all).visibility)
        // Tapping the first row, which is the newest order, opens its details with the
        // confirmation number and list type as arguments.
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(500)
        val entry = tabNav(activity).currentBackStackEntry!!
        assertEquals(R.id.orderDetailsHomeScreenFragment, entry.destination.id)
        assertEquals("C1000104", entry.arguments!!.getString("confirmationNumber"))
        assertEquals("My Orders", entry.arguments!!.getString("type"))
    }

    /** Taps the home tab's section label [id], which reads [label]. */
    private fun tapSection(activity: FragmentActivity, id: Int, label: Int) {
        // The ids do not match what the labels read (my_account_text reads the approvals label).
        // Asserting the text first ties each id to its section.
        assertEquals(activity.getString(label), activity.view<TextView>(id).text.toString())
        activity.view<View>(id).performClick()
        idle(1000)
    }

    @Test
    fun homeTabSectionLabelsShowTheirSectionsAndAQuickLink() {
        val activity = openMain()
        val list = activity.view<RecyclerView>(R.id.my_quotes_rv)
        tapSection(activity, R.id.my_account_text, R.string.home_tab_approvals)
        // The same RecyclerView, my_quotes_rv, gets a different adapter for each section.
        assertTrue(list.adapter is MyApprovalsAdapter)
        assertEquals(2, list.adapter!!.itemCount)
        // The approval count is also stored under MY_APPROVAL_ORDERS. It matches the "2" badge on
        // the garage's Approvals row.
        assertEquals(2, prefs().sharedPreferences.getInt("MY_APPROVAL_ORDERS", -1))

        tapSection(activity, R.id.change_location_text, R.string.home_tab_orders)
        val theme = activity.getColor(R.color.theme)
        // Only the selected section's label is tinted with the theme color.
        assertEquals(theme, activity.view<TextView>(R.id.my_order).compoundDrawableTintList!!.defaultColor)
        assertTrue(activity.view<TextView>(R.id.approvals).compoundDrawableTintList!!.defaultColor != theme)

        tapSection(activity, R.id.contact_us_text, R.string.home_tab_quotes)
        assertTrue(list.adapter is MyQuotesAdapter)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()  // a quote opens with its products
        idle(1000)
        val entry = tabNav(activity).currentBackStackEntry!!
        assertEquals(R.id.editQuoteFragment, entry.destination.id)
        // The quote is passed as a string argument that contains its id.
        assertTrue(entry.arguments!!.getString("quoteToSend")!!.contains("RQ-1001"))
        // Popping back returns to the home tab so its quick link can be tapped.
        tabNav(activity).popBackStack()
        idle(500)

        // my_orders_text is a quick link: it switches to the Orders tab rather than changing the
        // section.
        activity.view<View>(R.id.my_orders_text).performClick()
        idle(500)
        assertEquals(R.id.orders, tabNav(activity).currentDestination!!.id)
    }

    @Test
    fun changeLocationFromTheHomeTabReloadsItForThePickedOne() {
        // This session has two locations. The second row, 2001, is then picked.
        storeSession(user = "akhan", password = "secret3")
        val activity = launch().get()
        idle(3000)
        activity.view<View>(R.id.search_layout).performClick()
        idle(1000)
        assertEquals(R.id.selectLocationFragment, tabNav(activity).currentDestination!!.id)
        val list = activity.view<RecyclerView>(R.id.locations_recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(2000)
        // The pick is stored and the home tab reloads for 2001.
        assertEquals("2001", prefs().getLocationNumber())
        assertEquals(R.id.home_screen, tabNav(activity).currentDestination!!.id)
        assertEquals("Location #2001", activity.view<TextView>(R.id.tv_location_number).text.toString())
    }

    @Test
    fun aFailedLocationListShowsItsError() {
        val activity = openMain()
        // The failure is set after startup, so the home tab loads normally and only the location
        // search fails.
        failRequests("/locations/search")
        activity.view<View>(R.id.search_layout).performClick()
        idle(1000)
        assertEquals(R.id.selectLocationFragment, tabNav(activity).currentDestination!!.id)
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast())
        val screen = tabScreen(activity).requireView()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_bar).visibility)
        // On failure, no adapter is ever set on the list.
        assertEquals(null, screen.findViewById<RecyclerView>(R.id.locations_recycler_view).adapter)
    }

    @Test
    fun homeTabFailedLoadsUnlockTheScreenAndShowNoOrders() {
        // The failures are set before launch, so the home tab's startup loads fail.
        failRequests("/locationdetails/locations", "/orders/date-range")
        val activity = openMain()
        assertEquals(View.GONE, activity.view<View>(R.id.progress_bar).visibility)
        // A clickable quick link shows the screen was unlocked despite the failed loads.
        assertTrue(activity.view<View>(R.id.my_orders_text).isClickable)
        assertFalse(activity.view<TextView>(R.id.tv_location_number).text.startsWith("Location #"))
        val empty = activity.view<TextView>(R.id.empty_state_text)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(activity.getString(R.string.my_order_incomplete_title_txt), empty.text.toString())
    }

    @Test
    fun myGarageShowsItsBadgesAndOpensARow() {
        addCart(3, "TR10001")
        val activity = openMain()
        selectTab(activity, R.id.more)
        activity.view<View>(R.id.garage_icon).performClick()
        idle(1000)
        assertEquals(R.id.myGarageFragment, tabNav(activity).currentDestination!!.id)
        // The garage badge shows the quantity of the one seeded cart row, 3.
        assertEquals("3", activity.view<TextView>(R.id.garage_cart_badge).text.toString())

        val rows = activity.view<RecyclerView>(R.id.garage_recycler_view)
        assertEquals(4, rows.adapter!!.itemCount)
        // findViewHolderForAdapterPosition() only returns holders that are laid out, so the row is
        // scrolled into view and the looper idled first.
        rows.scrollToPosition(3)
        idle()
        val approvals = rows.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Approvals", approvals.findViewById<TextView>(R.id.tv_menu_item_name_garage).text.toString())
        assertEquals("2", approvals.findViewById<TextView>(R.id.ellipse_red_garage).text.toString())

        rows.scrollToPosition(1)
        idle()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()  // My Orders
        idle(500)
        assertEquals(R.id.orders, tabNav(activity).currentDestination!!.id)
    }

    @Test
    fun backOnTheHomeTabFinishesTheActivityButNotOnOtherTabs() {
        val activity = openMain()
        selectTab(activity, R.id.orders)
        // Back on another tab returns to the home tab instead of finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(500)
        assertFalse(activity.isFinishing)
        assertEquals(R.id.home_screen, tabNav(activity).currentDestination!!.id)

        // A second Back, now on the home tab, finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rewardsFromTheSearchScreenShowTheCartBadge() {
        addCart(2, "TR10001")
        addCart(3, "TR10003")
        addCart(7, "TR10006", location = "2001")  // another location's cart
        val activity = openMain()
        // The search screen is opened directly on the tab NavController.
        tabNav(activity).navigate(R.id.searchFragment)
        idle(1000)
        activity.view<View>(R.id.rewards_icon).performClick()
        idle(1000)
        assertEquals(R.id.rewardDetailsFragment, tabNav(activity).currentDestination!!.id)
        val badge = tabScreen(activity).requireView().findViewById<TextView>(R.id.cart_badge)
        assertEquals(View.VISIBLE, badge.visibility)
        // 2 + 3 from the two location-1001 rows gives "5". The 7 at location 2001 is not counted.
        assertEquals("5", badge.text.toString())
    }

    @Test
    fun aQuoteWhoseProductsFailToLoadLeavesNoProgressBar() {
        val activity = openMain()
        tapSection(activity, R.id.contact_us_text, R.string.home_tab_quotes)
        // The failure is set after the quotes section has loaded, so the list fills but opening a
        // quote fails.
        failRequests("/products/criteria")
        activity.view<RecyclerView>(R.id.my_quotes_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1000)
        // The tab stays on home_screen and the progress overlay is hidden again.
        assertEquals(R.id.home_screen, tabNav(activity).currentDestination!!.id)
        assertEquals(View.GONE, activity.view<View>(R.id.ll_progress_bar).visibility)
    }
}
