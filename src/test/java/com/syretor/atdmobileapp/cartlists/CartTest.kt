/*
 * Seeds Firestore cart records for location 1001, starts the signed-in app and drives the cart
 * tab. It covers rows and subtotal, removal, the quantity and delivery screen, the day and window
 * calendar, and checkout. Outcomes are read from three places: the fragments' own state, the
 * Firestore records read back through FirestoreRepository, and the requests the base class logged.
 * A failure is forced by setting `failing` to a request path, which the dispatcher then answers
 * with 500.
 */
package com.syretor.atdmobileapp.cartlists

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderFragment
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.cart.checkout.CheckoutFragment
import com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowFragment
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryFragment
import com.syretor.atdmobileapp.utils.FirestoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The cart (records of the Firestore cart collection, priced by the cart BFF call), quantity
 * and delivery, the delivery day and window calendar, and checkout, from the bottom menu's cart tab.
 */
class CartTest : CartListsTestBase() {
    /**
     * A getter, so each use builds a repository over the current preferences.
     */
    private val firestore get() = FirestoreRepository(FirebaseFirestore.getInstance(), prefs())

    /**
     * runBlocking waits for every write, so the records exist before start() opens the app.
     */
    private fun addToCart(vararg items: Pair<String, Int>, user: String = "jdoe") = runBlocking {
        items.forEach { (product, quantity) ->
            firestore.createCartRecord(Cart("Brand", "Style", "Tires", quantity, null, product, product, user, "1001"))
        }
    }

    /**
     * Maps product number to quantity for one user at location 1001; an empty map means an empty
     * cart.
     */
    private fun records(user: String = "jdoe") = runBlocking { firestore.getCartRecords(user, "1001") }.associate { it.atdproductnumber to it.quantity }

    private fun openCart(): CartFragment {
        // 2500 ms covers the Firestore read and the pricing request the cart makes when it opens.
        click(activity.findViewById(R.id.cart), 2500)
        return shown<CartFragment>()!!
    }

    private fun openQuantity(cart: CartFragment, position: Int = 0): QuantityAndDeliveryFragment {
        // The row's item container opens the quantity screen for that record.
        click(row(cart.binding!!.recyclerView, position).findViewById(R.id.item_container), 2000)
        return shown<QuantityAndDeliveryFragment>()!!
    }

    private fun dayCells(picker: DeliveryDayAndWindowFragment): List<TextView> {
        // Day cells are the TextViews tagged with a CalendarDay; the walk descends into every
        // ViewGroup to find them.
        fun cells(v: View): List<TextView> = when {
            v is TextView && v.tag is CalendarDay -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only visible cells are kept, so the checks below see the days the calendar shows.
        return cells(picker.binding!!.calendarView).filter { it.visibility == View.VISIBLE }
    }

    @Test
    fun cartShowsRecordsWithPricesRemovesAndContinuesShopping() {
        addToCart("TR10001" to 2, "TR10002" to 1)
        start()
        val cart = openCart()
        val rows = cart.cartAdapter.currentList
        // Rows keep the order of the records and carry the product number in supplier.
        assertEquals(listOf("TR10001", "TR10002"), rows.map { it.supplier })
        assertEquals("Northline", rows[0].brand)
        assertEquals(listOf(2, 1), rows.map { it.quantity })
        assertEquals(View.VISIBLE, cart.binding!!.subtotalValue.visibility)
        // 2 × 98.50 for TR10001 plus 121.75 for TR10002; the second figure is the subtotal left
        // after TR10001 is removed below.
        assertEquals("$318.75", cart.binding!!.subtotalValue.text.toString())
        assertEquals(View.VISIBLE, row(cart.binding!!.recyclerView, 0).findViewById<View>(R.id.txt_price).visibility)

        // The supplier image on a row opens the Remove Item dialog, and listBtn confirms it.
        click(row(cart.binding!!.recyclerView, 0).findViewById(R.id.img_supplier))
        assertEquals("Remove Item", dialogView(R.id.permissionHeading).text.toString())
        click(dialogView(R.id.listBtn), 2500)
        // Removal deletes the Firestore record and reprices the remaining row.
        assertEquals(mapOf("TR10002" to 1), records())
        assertEquals(listOf("TR10002"), cart.cartAdapter.currentList.map { it.supplier })
        assertEquals("$121.75", cart.binding!!.subtotalValue.text.toString())

        click(cart.binding!!.continueShopping)
        // Continue Shopping closes the cart and posts its event on the main view model.
        assertNull(shown<CartFragment>())
        assertEquals("ContinueShopping", cart.mainViewModel.navigationEvent.value)
    }

    @Test
    fun costsHiddenWithoutPermissionAndRowsKeptWhenDetailsFail() {
        addToCart("TR10001" to 2, user = "plee")
        start("plee", "secret4", viewCosts = false)
        val cart = openCart()
        // Without the cost flag, the subtotal and the prices are INVISIBLE rather than GONE, so
        // they keep their space.
        assertEquals(View.INVISIBLE, cart.binding!!.subtotalValue.visibility)
        assertEquals(View.INVISIBLE, row(cart.binding!!.recyclerView, 0).findViewById<View>(R.id.txt_price).visibility)
        click(cart.binding!!.header.closeIcon)

        // From here on, the pricing call fails with 500.
        failing = "/orders/cart-bff"
        val again = openCart()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"))
        // The rows still come from the Firestore records, with their quantities, so the empty-cart
        // text stays hidden.
        assertEquals(listOf("TR10001" to 2), again.cartAdapter.currentList.map { it.supplier to it.quantity })
        assertEquals(View.GONE, again.binding!!.emptyCartText.visibility)
    }

    @Test
    fun quantityStepsWithinOneToFiftyAndPickupIsStored() {
        addToCart("TR10001" to 2)
        start()
        val cart = openCart()
        val q = openQuantity(cart)
        assertTrue(q.binding!!.tvShippingInfo.text.startsWith("3 shipping method"))
        // Two steps up from the stored 2 give 4, both in the field and in currentQuantity.
        click(q.binding!!.ivPlus); click(q.binding!!.ivPlus)
        assertEquals("4", q.binding!!.quantityField.text.toString())
        assertEquals(4, q.currentQuantity)
        q.binding!!.quantityField.setText("1")
        // At 1 the minus step does nothing, and at 50 the plus step does nothing.
        click(q.binding!!.ivMinus)
        assertEquals("1", q.binding!!.quantityField.text.toString())
        q.binding!!.quantityField.setText("50")
        click(q.binding!!.ivPlus)
        assertEquals("50", q.binding!!.quantityField.text.toString())
        // Leaves 4 as the quantity to save.
        q.binding!!.quantityField.setText("4")

        click(q.binding!!.ivCustomerPickup)
        // charges_title in the dialog confirms the delivery choice.
        click(dialogView(R.id.charges_title))
        assertEquals("Pickup", q.selectedDelivery)
        click(q.binding!!.tvUpdate)
        // tvPickuplocation confirms the update; the delivery option goes to preferences and the
        // quantity to the Firestore record.
        click(dialogView(R.id.tvPickuplocation), 2000)
        assertEquals("Pickup", prefs().getDeliveryOption())
        assertEquals(mapOf("TR10001" to 4), records())

        click(q.binding!!.ivClose, 2500)
        // Closing returns to the cart, which shows the new quantity.
        assertEquals(listOf(4), cart.cartAdapter.currentList.map { it.quantity })
    }

    @Test
    fun quantityZeroRemovesTheRecord() {
        addToCart("TR10001" to 2, "TR10002" to 1)
        start()
        val cart = openCart()
        // Position 1 is TR10002.
        val q = openQuantity(cart, 1)
        // A quantity of 0 deletes that record and closes the quantity screen; the other record is
        // left untouched.
        q.binding!!.quantityField.setText("0")
        click(q.binding!!.tvUpdate)
        click(dialogView(R.id.tvPickuplocation), 2500)
        assertNull(shown<QuantityAndDeliveryFragment>())
        assertEquals(mapOf("TR10001" to 2), records())
        assertEquals(listOf("TR10001"), cart.cartAdapter.currentList.map { it.supplier })
    }

    @Test
    fun anEmptiedQuantityKeepsTheRecord() {
        addToCart("TR10001" to 2)
        start()
        val q = openQuantity(openCart())
        // An empty field saves nothing, so the record keeps its quantity of 2.
        q.binding!!.quantityField.setText("")
        click(q.binding!!.tvUpdate)
        click(dialogView(R.id.tvPickuplocation), 2500)
        assertEquals(mapOf("TR10001" to 2), records())
    }

    @Test
    fun aQuantityUpdateOnARecordRemovedMeanwhileShowsTheFailure() {
        addToCart("TR10001" to 2)
        start()
        val q = openQuantity(openCart())
        // The record is deleted behind the open screen, so the update has nothing to change.
        runBlocking { firestore.deleteRecord("jdoe-1001-TR10001") }
        q.binding!!.quantityField.setText("3")
        click(q.binding!!.tvUpdate)
        click(dialogView(R.id.tvPickuplocation), 2500)
        assertEquals("The quantity could not be updated", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deliveryDayAndWindowSetTheNeedByDateAndCancelLeavesItUnset() {
        addToCart("TR10001" to 2)
        start()
        val q = openQuantity(openCart())
        // ivDeliveryOn, once confirmed in the dialog, selects a single delivery day and shows its
        // row.
        click(q.binding!!.ivDeliveryOn)
        click(dialogView(R.id.charges_title))
        assertEquals("isdeliveryon", q.selectedDelivery)
        assertEquals(View.VISIBLE, q.binding!!.layoutDeliveryOn.visibility)

        click(q.binding!!.layoutDeliveryOn, 2500)
        // The picker's close icon leaves without a date.
        click(shown<DeliveryDayAndWindowFragment>()!!.binding!!.iconView)
        assertNull(shown<DeliveryDayAndWindowFragment>())
        assertNull(q.needByDate)
        click(q.binding!!.layoutDeliveryOn, 2500)
        val picker = shown<DeliveryDayAndWindowFragment>()!!
        // Opening the picker asks the backend for the location's delivery days.
        assertTrue(requests("POST", "/deliveries/days").isNotEmpty())
        // location 1001 delivers on Monday, Wednesday and Friday
        val cells = dayCells(picker)
        val enabled = cells.filter { it.isEnabled }
        // Every enabled cell falls on a delivery day, and at least one Tuesday cell is disabled.
        assertTrue(enabled.all { (it.tag as CalendarDay).date.dayOfWeek.name in listOf("MONDAY", "WEDNESDAY", "FRIDAY") })
        assertTrue(cells.any { !it.isEnabled && (it.tag as CalendarDay).date.dayOfWeek.name == "TUESDAY" })
        // Kept so it can be compared with the date the second picker sets from its own first
        // enabled day.
        val day = enabled.first().tag as CalendarDay
        click(enabled.first())
        // Neither press of deliveryButton sets a date: the picker closes and needByDate stays
        // null.
        click(picker.binding!!.deliveryButton)
        click(picker.binding!!.deliveryButton)  // "Cancel"
        assertNull(shown<DeliveryDayAndWindowFragment>())
        assertNull(q.needByDate)
        click(q.binding!!.layoutDeliveryOn, 2500)
        val again = shown<DeliveryDayAndWindowFragment>()!!
        click(dayCells(again).first { it.isEnabled })
        // dayTitle confirms the selection; needByDate takes the LocalDate.toString form, which is
        // year-month-day.
        click(again.binding!!.dayTitle)
        assertNull(shown<DeliveryDayAndWindowFragment>())
        assertEquals(day.date.toString(), q.needByDate)
        assertEquals(day.date.toString(), q.binding!!.tvDeliveryOnDate.text.toString())

        // In delivery by a window, one tap may select several days, and the need-by date becomes
        // the latest of them by epoch day.
        click(q.binding!!.ivDeliveryBy)
        click(dialogView(R.id.charges_title))
        assertEquals("isdeliveryby", q.selectedDelivery)
        click(q.binding!!.layoutDeliveryBy, 2500)
        val window = shown<DeliveryDayAndWindowFragment>()!!
        click(dayCells(window).first { it.isEnabled })
        val last = window.selectedDates.maxByOrNull { it.date.toEpochDay() }!!
        click(window.binding!!.dayTitle)
        assertEquals(last.date.toString(), q.needByDate)

        // The update stores both the delivery option and the need-by date in preferences.
        click(q.binding!!.tvUpdate)
        click(dialogView(R.id.tvPickuplocation))
        assertEquals("isdeliveryby", prefs().getDeliveryOption())
        assertEquals(last.date.toString(), prefs().sharedPreferences.getString("NEED_BY_DATE", null))
    }

    private fun openCheckout(cart: CartFragment): CheckoutFragment {
        click(cart.binding!!.btnCheckout)
        return shown<CheckoutFragment>()!!
    }

    @Test
    fun checkoutNeedsAMatchingPoAndPlacesTheOrder() {
        addToCart("TR10001" to 2, "TR10002" to 1)
        start()
        val cart = openCart()
        val checkout = openCheckout(cart)
        val b = checkout.binding!!
        // Five digits with the box unchecked: each click flips the checkbox tag between "true" and
        // "false", and no order request is sent.
        b.etPoNumber.setText("12345")
        click(b.ivCheckbox)
        assertEquals("false", b.ivCheckbox.tag)
        click(b.btnCheckout)
        assertTrue(sent.none { it.contains("/orders/place") || it.contains("/orders/mbl") })

        // Six digits with the box checked let checkout go ahead.
        b.etPoNumber.setText("123456")
        b.etProjectName.setText("Fleet")
        click(b.ivCheckbox)
        assertEquals("true", b.ivCheckbox.tag)
        // 3000 ms covers the order request and the closing of the screens.
        click(b.btnCheckout, 3000)
        // jdoe may submit orders directly and no need-by date is stored: the direct, undated request
        val placed = requests("POST", "/orders/place").single()
        // The request body holds the PO in mtPoNumberText, along with the project name and the
        // second product.
        assertTrue(placed, placed.contains("\"mtPoNumberText\":\"123456\"") && placed.contains("Fleet") && placed.contains("TR10002"))
        assertEquals("Your order has been placed", ShadowToast.getTextOfLatestToast())
        // Placing the order empties the cart records and closes both checkout and the cart.
        assertTrue(records().isEmpty())
        assertNull(shown<CheckoutFragment>())
        assertNull(shown<CartFragment>())
        // the seed numbers its orders at 1001 C1000<n>; the stand-in numbers new ones C1001<n>
        val confirmation = shown<PlaceOrderFragment>()!!.requireView().findViewById<TextView>(R.id.tvConfirmationNumber).text.toString()
        assertTrue(confirmation, Regex("Confirmation # C1001\\d+").matches(confirmation))

        click(activity.findViewById(R.id.orders), 3000)
        val orders = dump(allFragments().first { it.javaClass.simpleName == "MyOrdersFragment" }.requireView())
        // In the dumped text of the orders screen, the regex expects the confirmation's closing
        // quote, then whitespace, one token, and the tvOrderStatus view reading Submitted.
        assertTrue(orders, Regex("$confirmation\"\\s+\\S+ #tvOrderStatus \"Submitted\"").containsMatchIn(orders))
    }

    @Test
    fun checkoutVariantFollowsNeedByDateAndRightsAndFailureKeepsTheCart() {
        addToCart("TR10001" to 1, user = "plee")
        start("plee", "secret4", viewCosts = false)
        // The date three days ahead is stored after start and before checkout opens, and the dated
        // request below carries it.
        prefs().putStringPreference("NEED_BY_DATE", java.time.LocalDate.now().plusDays(3).toString())
        failing = "/orders/mbl-with-date"
        val checkout = openCheckout(openCart())
        checkout.binding!!.etPoNumber.setText("654321")
        click(checkout.binding!!.ivCheckbox)
        click(checkout.binding!!.btnCheckout, 3000)
        // Only the dated request fails: one is sent, the toast names the 500, and the record
        // stays.
        assertEquals(1, requests("POST", "/orders/mbl-with-date").size)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"))
        assertEquals(mapOf("TR10001" to 1), records("plee"))

        failing = null
        // Retrying on the same screen sends a second dated request, at index 1 of the log; it
        // succeeds and empties plee's cart.
        click(checkout.binding!!.btnCheckout, 3000)
        assertTrue(requests("POST", "/orders/mbl-with-date")[1].contains("needByDate"))
        assertTrue(records("plee").isEmpty())
    }
}
