/*
 * Drives the orders screens end to end on a Robolectric-launched activity whose network calls go
 * to a MockWebServer. `start` installs a dispatcher, stores the session and launches; after that,
 * each test taps views and idles the looper. Each test then checks the navigation destination, the
 * list counts, the screen text and the JSON bodies the app sent, which `bodies` collects from the
 * server. Setting `failing` at any point makes later requests to that path return 500. Tests that
 * place orders again read the resulting cart back from Firestore.
 */
package com.syretor.atdmobileapp.orders

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.syretor.atdmobileapp.AppTestBase
import com.syretor.atdmobileapp.MainActivity
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.CartFragmentListener
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersSearchFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * My orders, the order search, order details (approve / reject / order again), approvals,
 * submit approvals and the place-order confirmation, against the stand-in backend's seed (location
 * 1001: orders placed 0, 1, 3, 25 and 120 days ago, the first two waiting for approval).
 */
class OrdersTest : AppTestBase() {
    /**
     * Set by `start`; every helper below reads views through it, so `start` must run first in each
     * test.
     */
    private lateinit var activity: MainActivity
    /**
     * Read once per test; the expected dates are offsets from it.
     */
    private val today = LocalDate.now()
    /**
     * Accumulates every recorded request across `bodies` calls, because `takeRequest` removes each
     * request from the server's queue once it is taken.
     */
    private val sent = mutableListOf<RecordedRequest>()
    /** Path the stand-in answers with 500 while set. */
    private var failing: String? = null

    private fun start(user: String = "jdoe", password: String = "secret1", location: String = "1001") {
        // The dispatcher reads `failing` on every request, so a test can set or clear it before or
        // after `start` and affect only later calls.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath == failing) MockResponse().setResponseCode(500).setBody("{\"message\":\"down\"}")
                else backend.dispatch(request)
        }
        // Runs before `launch` so the activity starts already holding the given user and location.
        storeSession(user, password, location)
        activity = launch().get()
        // Gives the launch's own requests time to answer before a test looks at the screen.
        idle(3000)
    }

    private fun tabHost(): NavHostFragment = tabHost(activity)

    /**
     * The fragment currently shown in the tab's nav host; the `!!` fails the test if none is
     * primary.
     */
    private fun screen(): Fragment = tabHost().childFragmentManager.primaryNavigationFragment!!
    private fun destination() = tabHost().navController.currentDestination!!.id
    private fun <T : View> find(id: Int): T = screen().requireView().findViewById(id)
    private fun text(id: Int) = find<TextView>(id).text.toString()
    private fun shown() = dump(screen().requireView())
    private fun list(id: Int = R.id.recyclerView) = find<RecyclerView>(id)
    /**
     * `findViewHolderForAdapterPosition` returns null for rows that are not laid out, and the `!!`
     * turns that into a failure.
     */
    private fun row(position: Int, id: Int = R.id.recyclerView) = list(id).findViewHolderForAdapterPosition(position)!!.itemView

    private fun click(view: View, millis: Long = 1500) {
        // `performClick` returns true only when a click listener ran, so clicking a view with no
        // listener fails the test.
        assertTrue(view.performClick())
        idle(millis)
    }

    private fun open(destination: Int) {
        tabHost().navController.navigate(destination)
        idle(2000)
    }

    /** JSON bodies the app sent to [path] so far. */
    private fun bodies(path: String): List<JSONObject> {
        // A zero timeout returns null at once when the queue is empty, which ends the loop without
        // waiting.
        while (true) sent += backend.server.takeRequest(0, TimeUnit.SECONDS) ?: break
        // `clone()` reads a copy of the body buffer, so the same request can be parsed again on a
        // later call.
        return sent.filter { it.requestUrl!!.encodedPath == path }.map { JSONObject(it.body.clone().readUtf8()) }
    }

    private fun pickDate(date: LocalDate) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // `updateDate` takes a zero-based month and `LocalDate` is one-based: March (3) goes in as
        // 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // Pressing the positive button is what delivers the date to the app's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The decision's result dialog (CallbackAdapter): what it shows, and its OK button (its one clickable text). */
    private fun resultDialog() = dump(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Walks the whole view tree depth first; buttons are included because they extend TextView.
     */
    private fun textViews(v: View): List<TextView> =
        if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /**
     * `single` throws unless exactly one text view in the dialog has a click listener.
     */
    private fun resultDialogOk() = click(textViews(ShadowDialog.getLatestDialog().window!!.decorView).single { it.hasOnClickListeners() }, 2000)

    @Test
    fun myOrdersListTheLastNinetyDaysAndATapOpensTheOrder() {
        start()
        click(activity.findViewById(R.id.my_orders_text), 2000)
        assertEquals(R.id.orders, destination())
        // The seed holds orders 0, 1, 3, 25 and 120 days old; the 90-day window drops the 120-day
        // one, which leaves 4.
        assertEquals(4, list().adapter!!.itemCount)
        val criteria = bodies("/orders/date-range").last().also { assertEquals("1001", it.getString("locationnumber")) }.getJSONObject("criteria")
        assertEquals(today.minusDays(90).toString(), criteria.getJSONArray("start date").getString(0))
        // The end date is sent as tomorrow, one day past today.
        assertEquals(today.plusDays(1).toString(), criteria.getJSONArray("end date").getString(0))

        // Row index 2 is the order that the details assertions below expect.
        click(row(2), 2000)
        assertEquals(R.id.orderDetailsHomeScreenFragment, destination())
        val details = shown()
        assertTrue(details, details.contains("C1000101") && details.contains("Shipped") && details.contains("TR10001") && details.contains("LN40001"))
        assertEquals("C1000101", bodies("/orders/details").last().getString("confirmationnumber"))
    }

    @Test
    fun myOrdersShowAFailedSearchsError() {
        failing = "/orders/date-range"
        start()
        click(activity.findViewById(R.id.my_orders_text), 2000)
        assertEquals(View.VISIBLE, find<View>(R.id.emptyText).visibility)
        // The list screen shows the status code in front of the error text.
        assertEquals("500 Server Error", text(R.id.emptyText))
    }

    @Test
    fun orderSearchFiltersTheRecentOrdersByDays() {
        start()
        open(R.id.myOrdersSearchFragment)
        assertEquals(3, list(R.id.rvRecentOrders).adapter!!.itemCount)
        // The options panel is hidden until the range field is tapped.
        click(find(R.id.tvDateRange))
        assertEquals(View.VISIBLE, find<View>(R.id.dateRangeOptions).visibility)
        click(find(R.id.tvLast30Days))
        // The first list holds three orders (0, 1 and 3 days old); Last 30 Days adds the
        // 25-day-old one, which makes 4.
        assertEquals(4, list(R.id.rvRecentOrders).adapter!!.itemCount)
        assertEquals(text(R.id.tvLast30Days), text(R.id.tvDateRange))
        assertEquals(View.GONE, find<View>(R.id.dateRangeOptions).visibility)
    }

    @Test
    fun orderSearchByDateRangeAsksForTheChosenDays() {
        start()
        open(R.id.myOrdersSearchFragment)
        click(find(R.id.tvDateRange))
        click(find(R.id.tvSelectDateRange))
        val dialog = ShadowDialog.getLatestDialog()
        val apply = dialog.findViewById<TextView>(R.id.tvProductSearch)
        // Apply stays disabled until both dates are picked.
        assertFalse(apply.isEnabled)
        dialog.findViewById<View>(R.id.tvStartDate).performClick()
        pickDate(today.minusDays(30))
        dialog.findViewById<View>(R.id.tvEndDate).performClick()
        pickDate(today.minusDays(20))
        assertTrue(apply.isEnabled)
        click(apply, 2000)

        val criteria = bodies("/orders/date-range").last().getJSONObject("criteria")
        assertEquals(today.minusDays(30).toString(), criteria.getJSONArray("start date").getString(0))
        // The chosen end day is sent one day later: 20 days ago goes out as 19 days ago. Of the
        // seed, only the 25-day-old order falls in that window.
        assertEquals(today.minusDays(19).toString(), criteria.getJSONArray("end date").getString(0))
        assertEquals(1, list(R.id.rvRecentOrders).adapter!!.itemCount)
        assertTrue(shown().contains("C1000102"))
        assertEquals("Date Range", text(R.id.tvDateRange))
    }

    @Test
    fun dateRangeRefusesAStartAfterTheEndAndReportsNoResults() {
        start()
        open(R.id.myOrdersSearchFragment)
        click(find(R.id.tvSelectDateRange))
        val dialog = ShadowDialog.getLatestDialog()
        val apply = dialog.findViewById<TextView>(R.id.tvProductSearch)
        dialog.findViewById<View>(R.id.tvStartDate).performClick()
        pickDate(today.minusDays(30))
        dialog.findViewById<View>(R.id.tvEndDate).performClick()
        pickDate(today.minusDays(20))
        dialog.findViewById<View>(R.id.tvStartDate).performClick()
        // Moving the start to 10 days ago puts it after the 20-days-ago end, which disables Apply
        // and shows the error.
        pickDate(today.minusDays(10))
        assertFalse(apply.isEnabled)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvErrorMessage).visibility)

        dialog.findViewById<View>(R.id.tvEndDate).performClick()
        pickDate(today.minusDays(5))
        assertTrue(apply.isEnabled)
        click(apply, 2000)
        // The range from 10 to 5 days ago contains none of the seeded orders, so the list is
        // empty.
        assertEquals(0, list(R.id.rvRecentOrders).adapter!!.itemCount)
        assertEquals("No Results found. Please try again", text(R.id.tvNoResults))
    }

    @Test
    fun orderSearchAtALocationWithoutOrdersShowsTheNoOrdersState() {
        // Location 2003 has no seeded orders.
        start("msmith", "secret2", "2003")
        open(R.id.myOrdersSearchFragment)
        assertEquals(View.VISIBLE, find<View>(R.id.noOrdersLayout).visibility)
        assertEquals(View.GONE, find<View>(R.id.rvRecentOrders).visibility)
    }

    @Test
    fun orderDetailsRetryAfterAFailureThenOrderAgainFillsTheCartAndHomeLeaves() {
        start()
        // Set after `start` so the launch's own calls succeed; only the details request fails.
        failing = "/orders/details"
        open(R.id.orders)
        click(row(2), 2000)
        // The details screen shows the message without the status code that the my-orders list
        // shows.
        assertEquals("Server Error", text(R.id.errorText))
        assertEquals(View.VISIBLE, find<View>(R.id.retryButton).visibility)

        failing = null
        click(find(R.id.retryButton), 2000)
        assertEquals(View.GONE, find<View>(R.id.errorText).visibility)
        assertTrue(shown().contains("C1000101"))

        click(find(R.id.orderAgainButton), 3000)
        // `getResult` throws on a task that has not completed; the 3000 ms idle above gives the
        // cart write time to finish.
        val cart = FirebaseFirestore.getInstance().collection("cart").whereEqualTo("userName", "jdoe").get().result.toObjects(Cart::class.java)
        // The quantities are those of the order's two lines, TR10001 × 4 and LN40001 × 1.
        assertEquals(mapOf("TR10001" to 4, "LN40001" to 1), cart.associate { it.atdproductnumber to it.quantity })
        assertEquals("The order's items were added to the cart", ShadowToast.getTextOfLatestToast())

        click(find(R.id.ivHome))
        assertEquals(R.id.home_screen, destination())
    }

    @Test
    fun approvalsListPendingOrdersAndTheDetailsApproveOne() {
        start()
        click(activity.findViewById(R.id.my_approvals_text), 2000)
        assertEquals(R.id.approvalsFragment, destination())
        // The two orders placed 0 and 1 days ago are the ones waiting for approval.
        assertEquals(2, list().adapter!!.itemCount)
        click(row(0).findViewById(R.id.value), 2000)
        assertEquals(R.id.orderDetailsHomeScreenFragment, destination())
        assertEquals(View.VISIBLE, find<View>(R.id.approveButton).visibility)

        click(find(R.id.approveButton), 2000)
        val decision = bodies("/order-approvals/decision").single()
        assertEquals("CART-5004", decision.getString("cartid"))
        // The approval status is sent as the string "true", not as a JSON boolean.
        assertEquals("true", decision.getString("approvalstatus"))
        assertTrue(resultDialog().contains("You approved 1 order"))

        resultDialogOk()
        assertEquals(R.id.approvalsFragment, destination())
        // The approved order drops out, which leaves one pending.
        assertEquals(1, list().adapter!!.itemCount)
    }

    @Test
    fun orderDetailsRejectSendsTheCommentAndAFailedDecisionShowsItsError() {
        start()
        open(R.id.approvalsFragment)
        click(row(1).findViewById(R.id.value), 2000)
        click(find(R.id.rejectButton))
        val reason = ShadowDialog.getLatestDialog()
        reason.findViewById<EditText>(R.id.etComments).setText("wrong size")
        click(reason.findViewById(R.id.reject), 2000)
        val decision = bodies("/order-approvals/decision").single()
        // Row 1 is the other pending order; a rejection carries the typed comment.
        assertEquals(listOf("CART-5003", "false", "wrong size"), listOf("cartid", "approvalstatus", "comments").map { decision.getString(it) })
        assertTrue(resultDialog().contains("You rejected 1 order"))
        resultDialogOk()

        // Set after the successful rejection, so only the next decision fails, on the one order
        // still pending.
        failing = "/order-approvals/decision"
        click(row(0).findViewById(R.id.value), 2000)
        click(find(R.id.approveButton), 2000)
        // A failed decision shows in an AlertDialog, not in the result dialog.
        assertEquals("Server Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun submitApprovalsSelectAllApprovesEveryOrderAndTheNewStatusShows() {
        start()
        // `navigate` also accepts an action id; this action leads to the submit-approvals list.
        open(R.id.action_myGarageFragment_to_myApprovalsFragment2)
        assertEquals(2, list().adapter!!.itemCount)
        click(find(R.id.selectAllButton))
        // Once every row is selected, the button's label switches to Deselect All.
        assertEquals(activity.getString(R.string.deselect_all), text(R.id.selectAllButton))
        click(find(R.id.approveButton), 2000)
        val decisions = bodies("/order-approvals/decision")
        // Each selected order is sent as its own decision request, so there are two bodies.
        assertEquals(setOf("CART-5003", "CART-5004"), decisions.map { it.getString("cartid") }.toSet())
        assertTrue(decisions.all { it.getString("approvalstatus") == "true" })
        assertTrue(resultDialog().contains("You approved 2 order"))

        resultDialogOk()
        assertEquals(0, list().adapter!!.itemCount)
        assertEquals(View.VISIBLE, find<View>(R.id.emptyText).visibility)
        click(find(R.id.ivHome), 2000)
        assertEquals(R.id.home_screen, destination())
        click(activity.findViewById(R.id.my_account_text), 2000)  // the home tab's approvals list
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.my_quotes_rv).adapter!!.itemCount)
        // The default of -1 tells a stored 0 apart from a missing key.
        assertEquals(0, prefs().sharedPreferences.getInt("MY_APPROVAL_ORDERS", -1))
        open(R.id.orders)
        // The order list now shows the approved status that the decision set.
        assertTrue(shown().contains("Approved"))
    }

    @Test
    fun submitApprovalsRejectsTheCheckedOrderWithTheComment() {
        start()
        open(R.id.action_myGarageFragment_to_myApprovalsFragment2)
        click(find(R.id.approveButton))  // nothing selected: nothing is sent
        assertTrue(bodies("/order-approvals/decision").isEmpty())
        // Only the checked row is rejected; row 0 here is CART-5004.
        click(row(0).findViewById(R.id.checkBox))
        click(find(R.id.rejectButton))
        val reason = ShadowDialog.getLatestDialog()
        reason.findViewById<EditText>(R.id.etComments).setText("over budget")
        click(reason.findViewById(R.id.reject), 2000)
        val decision = bodies("/order-approvals/decision").single()
        assertEquals(listOf("CART-5004", "false", "over budget"), listOf("cartid", "approvalstatus", "comments").map { decision.getString(it) })
        assertTrue(resultDialog().contains("You rejected 1 order"))
        resultDialogOk()
        // The unchecked order stays in the list.
        assertEquals(1, list().adapter!!.itemCount)
    }

    /** The cart's checkout hands the placed order to the place-order screen (CartFragmentListener). */
    private fun placeOrderScreen(confirmation: String) {
        open(R.id.myOrdersSearchFragment)
        // Invokes the checkout listener directly with a placed order, which is what moves the app
        // to the place-order screen.
        CartFragmentListener(screen() as MyOrdersSearchFragment).invoke(PlaceOrder(confirmation))
        idle(1000)
        assertEquals(R.id.placeOrderFragment, destination())
        assertEquals("Confirmation # $confirmation", text(R.id.tvConfirmationNumber))
    }

    @Test
    fun confirmingAPlacedOrderWithApproveRightsOpensTheOrder() {
        start()
        // jdoe's confirmation leads to the order's details.
        placeOrderScreen("C1000101")
        click(find(R.id.confirmButton), 2000)
        assertEquals(R.id.orderDetailsHomeScreenFragment, destination())
        assertTrue(shown().contains("Shipped"))
    }

    @Test
    fun placedOrderBackGoesHome() {
        start()
        placeOrderScreen("C1000101")
        click(find(R.id.backButton))
        assertEquals(R.id.home_screen, destination())
    }

    @Test
    fun confirmingAPlacedOrderWithoutApproveRightsSendsARequestHome() {
        // Signs in as plee at the default location 1001.
        start("plee", "secret4")
        placeOrderScreen("C1000104")
        click(find(R.id.confirmButton), 2000)
        // Without approve rights, Confirm returns home instead of opening the order.
        assertEquals(R.id.home_screen, destination())
    }

    @Test
    fun orderAgainAddsUpAProductOrderedOnTwoLines() {
        start()
        // the order's first product (TR10001, 4) is on a second line as well, 2 more
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val answer = backend.dispatch(request)
                if (request.requestUrl!!.encodedPath != "/orders/details") return answer
                // `readUtf8` consumes the response buffer, which is why the body is set again
                // below.
                val order = JSONObject(answer.getBody()!!.readUtf8())
                val items = order.getJSONArray("items")
                // Copying through `toString` makes the added line a separate object from item 0,
                // so changing its quantity leaves the first line at 4.
                items.put(JSONObject(items.getJSONObject(0).toString()).put("quantity", 2))
                return answer.setBody(order.toString())
            }
        }
        open(R.id.orders)
        click(row(2), 2000)
        click(find(R.id.orderAgainButton), 3000)
        val cart = FirebaseFirestore.getInstance().collection("cart").whereEqualTo("userName", "jdoe").get().result.toObjects(Cart::class.java)
        // The two TR10001 lines add up in one cart entry: 4 + 2 = 6.
        assertEquals(mapOf("TR10001" to 6, "LN40001" to 1), cart.associate { it.atdproductnumber to it.quantity })
    }
}
