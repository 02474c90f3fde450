/*
 * Covers the visualizer screen, reached as a user reaches it: each test writes a chosen vehicle
 * into preferences with chooseVehicle, opens keyword results, taps a row's visualizer button and
 * then checks the screen's text, its spinners, the Firestore cart and the requests the mock
 * backend recorded. Recorded requests are taken off the server's queue, by request() or
 * takeRequest, in the order the app sent them, so each read uses them up and a later read sees
 * only requests sent after it. Waits with idle are long enough for the backend answers and image
 * loads to arrive before anything is asserted.
 */
package com.syretor.atdmobileapp.search

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.ui.viewvisualizer.ViewVisualizeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class VisualizerTest : SearchTestBase() {

    /**
     * Converts the TextView's CharSequence to a String so that assertEquals compares plain text
     * and ignores spans.
     */
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * The way the user gets there: with the Camry LE chosen, a search for "black", the wheels tab
     * (the search asks which wheels the vehicle can show), then "View on vehicle" on the row.
     */
    private fun openVisualizer(position: Int = 0): ViewVisualizeFragment {
        chooseVehicle()
        open(R.id.keywordSearchResultsFragment, bundleOf("keyword" to "black", "type" to "productByKeyword"))
        // The wheels tab switches the results list to wheels, and idle(3000) lets the fitment
        // answer arrive before the list is read.
        click(R.id.wheels_text_view)
        idle(3000)
        // row() measures and lays out the list first, because findViewHolderForAdapterPosition
        // returns null until the rows are laid out, and the !! would then throw. A position of 1
        // opens the second wheel.
        row(view<RecyclerView>(R.id.results_list), position).findViewById<View>(R.id.visualizer_button).performClick()
        idle(3000)
        // The cast fails at once with a ClassCastException if the button did not reach the
        // visualizer.
        return screen() as ViewVisualizeFragment
    }

    @Test
    fun opensWithTheProductItsDiameterFilterAndTheRenderedVehicle() {
        openVisualizer()
        assertEquals("2019 Toyota Camry LE", text(R.id.vehicle_name_text))
        assertEquals("Kestrel K5 Flow", text(R.id.product_name_text))
        assertEquals("3 Results for 2019 Toyota Camry LE", text(R.id.results_text))
        val sizes = view<Spinner>(R.id.wheel_diameter_spinner).adapter
        // The first item is the OE size from selectedOESize, followed by "All Sizes" and then one
        // entry for each diameter in selectedOESizeObject. The JSON lists 18 before 17, yet the
        // spinner shows 17 first: 17 is marked OE, matching the R17 in 215/55R17, and 18 becomes
        // (+1).
        assertEquals(listOf("215/55R17", "All Sizes", "17\" (OE)", "18\" (+1)"), (0 until sizes.count).map { (sizes.getItem(it) as FilterItem).name })

        // request() discards every earlier request until the path matches, so the paint-scheme
        // read must come before the render read; reversing them would throw the render request
        // away if it was sent first.
        assertTrue(request("/Vehicle/GetPaintSchemeDescriptions").path!!.contains("VehicleConfiguration=cfg-camry-2019-le"))
        // the render service's image, through the backend setting
        val render = request("/Vehicle/Render").requestUrl!!
        assertEquals(listOf("K5-7751140GB", "Side"), listOf(render.queryParameter("WheelPartNumber"), render.queryParameter("Type")))
        // This gives the rendered image time to load before the drawable is checked.
        idle(2000)
        assertNotNull(view<ImageView>(R.id.vehicle_image).drawable)

        // a picked diameter asks the vehicle's wheels of that size and shows them
        view<Spinner>(R.id.wheel_diameter_spinner).setSelection(3)
        idle(3000)
        // takeRequest returns null after two seconds without a request, and null ends
        // generateSequence, so any() returns false rather than waiting forever.
        assertTrue(generateSequence { backend.server.takeRequest(2, java.util.concurrent.TimeUnit.SECONDS) }
            .any { it.body.readUtf8().contains("\"wheeldiameter\":\"18\"") })
        assertEquals("1 Results for 2019 Toyota Camry LE", text(R.id.results_text))
        assertTrue(text(R.id.product_spec_text).startsWith("18x8"))
    }

    @Test
    fun aHalfInchDiameterOptionIsListedWithItsSize() {
        chooseVehicle()
        // This replaces the diameter options after chooseVehicle and before open, so the screens
        // find the 16.5 option when they read the preferences.
        prefs().putStringPreference("selectedOESizeObject", """{"trimoption":"215/55R17","vehicleid":"V1001","staggeredfitment":"no","position":[{"both":""" +
            """{"fitmentid":"F1001","wheeldiameteroptions":{"wheeldiameter":["18","16.5","17"]}}}]}""")
        open(R.id.keywordSearchResultsFragment, bundleOf("keyword" to "black", "type" to "productByKeyword"))
        click(R.id.wheels_text_view)
        idle(3000)
        row(view<RecyclerView>(R.id.results_list), 0).findViewById<View>(R.id.visualizer_button).performClick()
        idle(3000)
        val sizes = view<Spinner>(R.id.wheel_diameter_spinner).adapter
        // Counting starts at 1 to skip the OE size entry. The 16.5 entry sorts numerically before
        // 17 and gets no (OE) or (+n) label.
        assertEquals(listOf("All Sizes", "16.5\"", "17\" (OE)", "18\" (+1)"), (1 until sizes.count).map { (sizes.getItem(it) as FilterItem).name })
    }

    @Test
    fun nextAndPreviousBrowseTheWheelsAndPaintColoursRenderAgain() {
        openVisualizer()
        // The first wheel shows 17x7.5 (see the check after the two previous taps below); one next
        // shows 18x8, and a second reaches the last wheel.
        click(R.id.next_button)
        assertTrue(text(R.id.product_spec_text).startsWith("18x8"))
        click(R.id.next_button)
        assertEquals("Vortex Trail 6", text(R.id.product_name_text))
        // the last wheel: next changes nothing
        click(R.id.next_button)
        assertEquals("Vortex Trail 6", text(R.id.product_name_text))
        click(R.id.previous_button)
        click(R.id.previous_button)
        assertTrue(text(R.id.product_spec_text).startsWith("17x7.5"))

        // This drops the requests sent up to and including the paint-scheme request, so the render
        // reads below see only the requests that followed it.
        request("/Vehicle/GetPaintSchemeDescriptions")
        view<Spinner>(R.id.color_spinner).setSelection(1)
        idle(2000)
        // Each step of the sequence calls request() again, so any() goes through render requests
        // in the order they were sent. If none carries the expected colour, request() runs out of
        // requests, and first() throws, which fails the test.
        assertTrue(generateSequence { request("/Vehicle/Render").requestUrl!!.queryParameter("PaintColor") }
            .any { it!!.endsWith("8E1B22") })
    }

    @Test
    fun theTpmsTabShowsTheVehiclesSensors() {
        openVisualizer()
        click(R.id.tpms_tab)
        idle(3000)
        // The addons request names the wheel on screen and the vehicle id V1001 from
        // selectedOESizeObject.
        val body = request("/fitment/addons").body.readUtf8()
        assertTrue(body.contains("\"atdproductnumber\":\"WH20001\"") && body.contains("\"vehicleid\":\"V1001\""))
        assertEquals("SensaTrak Universal 433", text(R.id.product_name_text))
    }

    @Test
    fun addToCartKeepsQuantityAndStockLimits() {
        openVisualizer()
        // Sixty taps go past the upper bound, so the field stops at 50; sixty decreases then stop
        // it at 1.
        repeat(60) { click(R.id.increase_quantity_button) }
        assertEquals("50", text(R.id.quantity_edit_text))
        repeat(60) { click(R.id.decrease_quantity_button) }
        assertEquals("1", text(R.id.quantity_edit_text))

        // pickup: WH20001 has 8 on hand
        prefs().putStringPreference("SELECTED_DELIVERY", "Pickup")
        // From 1, eight increases give 9, one more than the 8 on hand, so adding shows the
        // quantity error and writes nothing to the cart.
        repeat(8) { click(R.id.increase_quantity_button) }
        click(R.id.add_to_cart_button)
        assertEquals(context.getString(R.string.quantity_error_title), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Waits so that any cart write the add might have made would already show up in the check
        // below.
        idle(3000)
        assertEquals(0, cartRecords().size)

        // One decrease brings the quantity to 8, equal to the stock, so this add succeeds.
        click(R.id.decrease_quantity_button)
        click(R.id.add_to_cart_button)
        idle(3000)
        // single() also checks that exactly one cart record was written.
        val record = cartRecords().single()
        assertEquals(listOf("WH20001", "8"), listOf(record.atdproductnumber, record.quantity.toString()))
        val added = ShadowDialog.getLatestDialog()
        assertTrue(added.isShowing)
        // The dialog's checkout button should put a fragment tagged CartFragment on the activity's
        // own fragment manager.
        added.findViewById<View>(R.id.checkoutNow).performClick()
        idle(1000)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CartFragment"))
    }

    @Test
    fun addToCartStoresTheWheelOnScreen() {
        // Row 1 opens the visualizer on the second wheel, so the cart should receive that wheel
        // and not the first.
        openVisualizer(1)
        assertTrue(text(R.id.product_spec_text).startsWith("18x8"))
        click(R.id.add_to_cart_button)
        idle(3000)
        assertEquals("WH20002", cartRecords().single().atdproductnumber)
    }

    @Test
    fun aTyresVisualizerShowsTheTyreAndRendersTheVehicle() {
        chooseVehicle()
        open(R.id.keywordSearchResultsFragment, bundleOf("keyword" to "northline", "type" to "productByKeyword"))
        // This search leaves the tyres list showing, so the row is tapped without any tab click.
        row(view<RecyclerView>(R.id.results_list), 0).findViewById<View>(R.id.visualizer_button).performClick()
        idle(3000)
        assertEquals("Northline Trailmark AS", text(R.id.product_name_text))
        assertTrue(text(R.id.product_spec_text).startsWith("215/55R17"))
        // For a tyre, the render request carries the tyre's part number in WheelPartNumber.
        assertEquals("TR10001", request("/Vehicle/Render").requestUrl!!.queryParameter("WheelPartNumber"))
    }

    @Test
    fun productDetailsOpenTheShownWheel() {
        openVisualizer()
        click(R.id.next_button)
        click(R.id.product_details_button)
        idle(2000)
        assertEquals(R.id.nextFragment, nav().currentDestination!!.id)
        // ViewModelProvider(activity) returns the activity-scoped MainViewModel that the screens
        // share, so this reads the product that the details button stored.
        assertEquals("WH20002", ViewModelProvider(activity)[MainViewModel::class.java].selectedProductLiveData.value!!.atdproductnumber)
        assertEquals("WH20002", view<TextView>(R.id.details_product_number).text.toString())
    }
}
