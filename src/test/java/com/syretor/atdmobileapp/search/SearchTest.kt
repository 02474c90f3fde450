/*
 * Drives the app's search screens inside a Robolectric activity: keyword and voice entry, the
 * results list with its tabs, cost toggle, quantity, cart, quote and visualizer actions, the
 * position, size and value pickers, filtering and sorting, and product details. Each test reaches
 * a screen through open, results or the nav controller, acts on views and calls idle before
 * asserting. Checks cover destinations, adapter rows, dialogs found by fragment tag, preferences,
 * cart records and bodies of requests recorded per path. Vehicle tests need a vehicle chosen
 * first, through chooseVehicle or the selected* preferences.
 */
package com.syretor.atdmobileapp.search

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.FilterFragment
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.SortFragment
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.KeywordSearchResultsFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.ValueSelectFragment
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

class SearchTest : SearchTestBase() {

    /**
     * Id of the nav controller's current destination, compared against R.id destination ids; the
     * !! fails the test outright if the controller has no current destination.
     */
    private fun destination() = nav().currentDestination!!.id

    /**
     * Looked up on every call rather than kept in a field, so after searchAgain or an activity
     * recreation the list of the screen now shown is read.
     */
    private fun list(): RecyclerView = view(R.id.results_list)

    /**
     * Product numbers of every adapter item in adapter order, positions 0 to itemCount - 1; an
     * empty adapter gives an empty list, so an assertion on it checks both content and count.
     */
    private fun numbers() = (0 until list().adapter!!.itemCount).map { text(row(list(), it), R.id.product_number_value) }

    /** The chosen vehicle's products, as the vehicle search's button asks for them. */
    private fun searchVehicle() {
        // Needs a chosen vehicle beforehand: the size tests call chooseVehicle first, and the
        // staggered test writes the selected year, make, model and trim preferences directly.
        open(R.id.vehicleSearchFragment)
        click(R.id.vehicle_search_button)
        idle(2000)
    }

    /**
     * The picker is looked up by tag in the current activity's fragment manager at call time,
     * which lets the recreation test pick a row after the activity is replaced; a missing tag
     * fails the cast and the test.
     */
    private fun pickRow(tag: String, listId: Int, position: Int) {
        val picker = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        row(picker.requireView().findViewById(listId), position).performClick()
        idle(2000)
    }

    /** Ticks the option in the filter dialog's open category. */
    private fun tick(filter: View, name: String) {
        // Scans all option rows and clicks the first whose nested_text equals the name exactly,
        // case included; first throws NoSuchElementException when no option matches, failing the
        // test.
        val options = filter.findViewById<RecyclerView>(R.id.filter_options_list)
        (0 until options.adapter!!.itemCount).map { row(options, it) }.first { text(it, R.id.nested_text) == name }.performClick()
        idle(1000)
    }

    /**
     * Text of the TextView with the given id inside v, as a String.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Opens the results screen as a plain keyword search; the returned fragment is cast so a wrong
     * fragment type fails immediately.
     */
    private fun results(keyword: String): KeywordSearchResultsFragment =
        open(R.id.keywordSearchResultsFragment, bundleOf("keyword" to keyword, "type" to "productByKeyword")) as KeywordSearchResultsFragment

    /**
     * Navigates through the nav controller to a new results destination with the given arguments,
     * so a second search runs without leaving the test's screen stack; the longer idle leaves room
     * for the request to finish.
     */
    private fun searchAgain(args: Bundle) {
        nav().navigate(R.id.keywordSearchResultsFragment, args)
        idle(3000)
    }

    /**
     * Every child of llMarketingPrograms is cast to TextView; used for both the rebates and the
     * marketing programs dialogs, which share that container id.
     */
    private fun dialogTexts(dialog: Dialog): List<String> {
        val lines = dialog.findViewById<ViewGroup>(R.id.llMarketingPrograms)
        return (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Entries in the order the recent searches adapter presents them, which the tests expect to be
     * newest first.
     */
    private fun recentSearches(): List<String> {
        val recent = view<RecyclerView>(R.id.recent_searches_list)
        return (0 until recent.adapter!!.itemCount).map { text(row(recent, it), R.id.recent_item_text) }
    }

    // ---------------------------------------------------------------- keyword search

    @Test
    fun searchSavesTheKeywordAndListsRecentSearchesNewestFirst() {
        open(R.id.searchFragment)
        view<EditText>(R.id.editText).setText("tire")
        // imageViewTwo acts as the search button: with text it navigates to results, with blank
        // text it shows a toast.
        click(R.id.imageViewTwo)
        idle(2000)
        assertEquals(R.id.keywordSearchResultsFragment, destination())
        // The request recorded for the keyword path must carry the typed keyword in its JSON body.
        assertTrue(request("/products/keyword").body.readUtf8().contains("\"keywords\":\"tire\""))
        assertEquals("10 items displayed", view<TextView>(R.id.items_displayed).text.toString())

        // the keyboard's search key searches too
        nav().popBackStack()
        idle(1000)
        // Typing a second keyword and sending IME_ACTION_SEARCH goes the same way as the button,
        // checked by the keyword argument on the new back stack entry.
        view<EditText>(R.id.editText).setText("northline")
        view<EditText>(R.id.editText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(2000)
        assertEquals("northline", nav().currentBackStackEntry!!.arguments!!.getString("keyword"))
        nav().popBackStack()
        idle(1000)
        // northline was searched after tire, so it comes first.
        assertEquals(listOf("northline", "tire"), recentSearches())

        // a recent search is searched again, and not saved a second time
        row(view(R.id.recent_searches_list), 1).findViewById<View>(R.id.recent_item_text).performClick()
        idle(2000)
        // Tapping row 1 searches its keyword, tire, again.
        assertEquals("tire", nav().currentBackStackEntry!!.arguments!!.getString("keyword"))
        nav().popBackStack()
        idle(1000)
        // Still two entries in the same order, so searching a recent keyword neither saves a
        // duplicate nor moves it to the front.
        assertEquals(listOf("northline", "tire"), recentSearches())
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        open(R.id.searchFragment)
        // Two spaces count as an empty keyword.
        view<EditText>(R.id.editText).setText("  ")
        click(R.id.imageViewTwo)
        // The toast is read without idle, so the refusal happens synchronously on click.
        assertEquals(context.getString(R.string.keyword_empty), ShadowToast.getTextOfLatestToast())
        view<EditText>(R.id.editText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(1000)
        // Neither the button nor the keyboard action navigated or saved anything.
        assertEquals(R.id.searchFragment, destination())
        assertEquals(emptyList<String>(), recentSearches())
    }

    @Test
    fun voiceSearchAsksForTheMicrophoneThenFillsTheSearch() {
        open(R.id.searchFragment)
        // Without RECORD_AUDIO granted, the click only requests that one permission.
        click(R.id.imageViewOne)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        // Once granted, the same click shows the listening dialog and starts a recognizer with a
        // speech recognition intent.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(R.id.imageViewOne)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.lastRecognizerIntent.action)
        // Two candidates are returned; only the first, northline, is expected in the dialog and in
        // the search field.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("northline", "north line"))
        })
        idle()
        assertEquals("northline", dialog.findViewById<TextView>(R.id.found_results).text.toString())
        assertEquals("northline", view<EditText>(R.id.editText).text.toString())

        // the text-to-speech engine, once started, speaks UK English
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The init callback is fired by hand with SUCCESS, after which the engine's language is
        // read.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.UK, tts.currentLanguage)
    }

    @Test
    fun headerActionsOpenTheCartAutoPartsAndRewards() {
        open(R.id.searchFragment)
        // The cart opens as a dialog fragment tagged CartFragment rather than a nav destination,
        // so it is dismissed before the next header action.
        click(R.id.cart_icon)
        val cart = activity.supportFragmentManager.findFragmentByTag("CartFragment") as DialogFragment
        cart.dismiss()
        idle(1000)
        click(R.id.rewards_icon)
        assertEquals(R.id.rewardDetailsFragment, destination())
        nav().popBackStack()
        idle(1000)
        // search_cart_button leads to fragmentProduct.
        click(R.id.search_cart_button)
        assertEquals(R.id.fragmentProduct, destination())
    }

    // ---------------------------------------------------------------- search results

    @Test
    fun resultsShowTheirCountOrTheEmptyState() {
        // northline yields two products, shown in server order TR10001 then TR10002.
        results("northline")
        assertEquals("2 items displayed", view<TextView>(R.id.items_displayed).text.toString())
        assertEquals(listOf("TR10001", "TR10002"), (0..1).map { text(row(list(), it), R.id.product_number_value) })

        // A keyword with no matches shows the empty state layout and leaves the adapter at zero
        // items.
        searchAgain(bundleOf("keyword" to "zzqx", "type" to "productByKeyword"))
        assertEquals(View.VISIBLE, view<View>(R.id.empty_state_layout).visibility)
        assertEquals(0, list().adapter!!.itemCount)

        // a failed search (a location the server does not know) shows the empty state too
        prefs().saveLocationNumber("9999")
        // Location 9999 makes the tire search fail, and the screen ends in the same empty state as
        // a search with no matches.
        searchAgain(bundleOf("keyword" to "tire", "type" to "productByKeyword"))
        assertEquals(View.VISIBLE, view<View>(R.id.empty_state_layout).visibility)
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    fun categoryTabsShowTheirProducts() {
        // The one-letter keyword s returns 28 products over every category tab.
        results("s")
        assertEquals("28 items displayed", view<TextView>(R.id.items_displayed).text.toString())
        click(R.id.wheels_text_view)
        idle(2000)
        assertEquals("5 items displayed", view<TextView>(R.id.items_displayed).text.toString())
        click(R.id.suspension_text_view)
        idle(2000)
        assertEquals(listOf("SU50001", "SU50002"), (0..1).map { text(row(list(), it), R.id.product_number_value) })
        // TPMS: the sensors the server lists as add-ons of the search's first product
        click(R.id.tpms_text_view)
        idle(3000)
        // Opening TPMS posts to the add-ons path with the first product of the search, TR10001.
        assertTrue(request("/fitment/addons").body.readUtf8().contains("\"atdproductnumber\":\"TR10001\""))
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("TP30001", text(row(list(), 0), R.id.product_number_value))
        // The all-results tab restores the full count of 28.
        click(R.id.all_results_text_view)
        idle(2000)
        assertEquals("28 items displayed", view<TextView>(R.id.items_displayed).text.toString())
    }

    @Test
    fun searchesOfOtherScreensRunTheirCriteria() {
        // the tools search: its criteria as JSON under "criteriaTools"
        open(R.id.keywordSearchResultsFragment, bundleOf(
            "type" to "productByCriteriaTools", "categoryType" to "Search_Criteria",
            "criteriaTools" to """{"productgroup":["custom wheels"],"brand":["kestrel"]}"""
        ))
        // The criteria request must carry the brand from the criteriaTools JSON.
        assertTrue(request("/products/criteria").body.readUtf8().contains("\"brand\":[\"kestrel\"]"))
        assertEquals(listOf("WH20001", "WH20002"), (0..1).map { text(row(list(), it), R.id.product_number_value) })
        // the barcode search: a UPC
        searchAgain(bundleOf("type" to "Barcode Search", "barcode" to """{"upc":["810000100011"]}"""))
        // The barcode search keys on its UPC and yields exactly one product.
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("TR10001", text(row(list(), 0), R.id.product_number_value))
        // the tires search: a whole request, its sizes beside the criteria
        searchAgain(bundleOf("type" to "productByCriteriaTires", "keyword" to "2155517",
            "criteriaTires" to """{"searchBy":["2155517"],"criteria":{"productgroup":["tires"],"brand":["northline"]}}"""))
        // Only the first row is read here; the row count is not asserted.
        assertEquals(listOf("TR10001"), (0..0).map { text(row(list(), it), R.id.product_number_value) })
    }

    @Test
    fun hidingTheCostShowsRetailPricesAndTheIntroOnce() {
        results("northline")
        // With cost shown the first row shows $98.50.
        assertEquals("$98.50", text(row(list(), 0), R.id.product_price))
        click(R.id.hide_cost)
        idle(1000)
        // Hiding the cost is stored twice: as the hidden flag and as showProductCost false inside
        // the preferences JSON.
        assertTrue(prefs().isCostHidden())
        assertTrue(prefs().getPreferencesJson()!!.contains("\"showProductCost\":false"))
        // The same row now shows the retail price of $139.99.
        assertEquals("$139.99", text(row(list(), 0), R.id.product_price))

        // the one-time intro over the toggle: tapping its target ends it
        val decor = activity.window.decorView as ViewGroup
        // single() asserts that exactly one TapTargetView was added to the decor view.
        val intro = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<TapTargetView>().single()
        val target = view<View>(R.id.hide_cost)
        // Screen locations of the target and of the intro view, used to aim a touch at the
        // target's centre in the intro's own coordinates.
        val t = IntArray(2).also { target.getLocationOnScreen(it) }
        val o = IntArray(2).also { intro.getLocationOnScreen(it) }
        // The touch point is the target's screen position minus the intro's plus half the target's
        // size; for a 48 by 48 target at (300, 120) and an intro at (0, 24) that gives (324, 120).
        intro.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
            (t[0] - o[0] + target.width / 2).toFloat(), (t[1] - o[1] + target.height / 2).toFloat(), 0))
        intro.performClick()
        idle(1000)
        // Ending the intro writes CVIntro false, which is read with a true default so a missing
        // key fails the assertion.
        assertFalse(prefs().sharedPreferences.getBoolean("CVIntro", true))
        assertEquals(View.VISIBLE, view<View>(R.id.show_cost).visibility)

        // Showing the cost clears the flag and restores the $98.50 price immediately, with no idle
        // in between.
        click(R.id.show_cost)
        assertFalse(prefs().isCostHidden())
        assertEquals("$98.50", text(row(list(), 0), R.id.product_price))
        click(R.id.hide_cost)
        idle(1000)
        // Hiding the cost a second time adds no intro view.
        assertEquals(0, (0 until decor.childCount).count { decor.getChildAt(it) is TapTargetView })
        assertEquals(View.VISIBLE, view<View>(R.id.show_cost).visibility)
    }

    @Test
    fun quantityStaysWithinOneToFifty() {
        results("northline")
        val row = row(list(), 0)
        // 55 increments from 1 stop at the cap of 50, and 55 decrements stop at the floor of 1.
        repeat(55) { row.findViewById<View>(R.id.increment_button).performClick() }
        assertEquals("50", text(row, R.id.qty))
        repeat(55) { row.findViewById<View>(R.id.decrement_button).performClick() }
        assertEquals("1", text(row, R.id.qty))
    }

    @Test
    fun addToCartStoresTheRecordAndOffersCheckout() {
        results("northline")
        val row = row(list(), 0)
        // Two increments raise the quantity from 1 to 3.
        repeat(2) { row.findViewById<View>(R.id.increment_button).performClick() }
        row.findViewById<View>(R.id.add_to_cart_button).performClick()
        idle(3000)
        val record = cartRecords().single()
        // The record holds the product, the user name and the location number 1001 under which the
        // cart is kept.
        assertEquals(listOf("TR10001", "jdoe", "1001"), listOf(record.atdproductnumber, record.userName, record.locationNumber))
        assertEquals(3, record.quantity)
        // The cart badge shows the quantity added, 3.
        assertEquals("3", view<TextView>(R.id.results_cart_badge).text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // checkoutNow in the added-to-cart dialog navigates to the cart.
        dialog.findViewById<View>(R.id.checkoutNow).performClick()
        idle(1000)
        assertEquals(R.id.cartFragment, destination())
    }

    @Test
    fun addToCartOverTheStockIsRefused() {
        results("liftpoint")
        // SU50002: 0 local + 1 local plus, 12 nationwide
        val row = row(list(), 1)
        // For pickup only the local stocks count: 0 + 1 = 1, so a quantity of 2 after one
        // increment is refused.
        prefs().putStringPreference("SELECTED_DELIVERY", "Pickup")
        row.findViewById<View>(R.id.increment_button).performClick()
        row.findViewById<View>(R.id.add_to_cart_button).performClick()
        idle(500)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss_dialog))

        // for delivery the nationwide stock counts too
        prefs().putStringPreference("SELECTED_DELIVERY", "isdeliveryon")
        // Delivery adds the 12 nationwide units: 0 + 1 + 12 = 13, so 14 is refused with the
        // delivery or pickup dialog and no cart record is written.
        row.findViewById<EditText>(R.id.qty).setText("14")
        row.findViewById<View>(R.id.add_to_cart_button).performClick()
        idle(500)
        assertEquals(context.getString(R.string.delivery_pickup), text(ShadowDialog.getLatestDialog().window!!.decorView, R.id.dialog_title))
        idle(3000)
        assertEquals(0, cartRecords().size)

        // 13 equals the available stock and is accepted as one record of quantity 13.
        row.findViewById<EditText>(R.id.qty).setText("13")
        row.findViewById<View>(R.id.add_to_cart_button).performClick()
        idle(3000)
        assertEquals(13, cartRecords().single().quantity)
    }

    @Test
    fun addToQuotePricesAndKeepsTheQuote() {
        results("northline")
        // Adding to a quote posts TR10001 to the quote details path; the request and response are
        // both stored under keys ending in the location number 1001.
        row(list(), 0).findViewById<View>(R.id.add_to_quote_button).performClick()
        idle(2000)
        assertTrue(request("/quotes/details").body.readUtf8().contains("TR10001"))
        assertNotNull(prefs().sharedPreferences.getString("QUOTE_DETAILS_RESPONSE1001", null))
        assertNotNull(prefs().sharedPreferences.getString("QUOTE_DETAILS_REQUEST1001", null))
    }

    @Test
    fun theChosenVehicleMarksRenderableProductsForTheVisualizer() {
        chooseVehicle()
        results("northline")
        // the Camry LE can show TR10001 but not TR10002
        assertEquals(View.VISIBLE, row(list(), 0).findViewById<View>(R.id.visualizer_button).visibility)
        assertEquals(View.GONE, row(list(), 1).findViewById<View>(R.id.visualizer_button).visibility)
        // The visualizer opens with the chosen vehicle's configuration id and the row's product
        // number as arguments.
        row(list(), 0).findViewById<View>(R.id.visualizer_button).performClick()
        idle(2000)
        assertEquals(R.id.visualizerSelectedFragment, destination())
        val args = nav().currentBackStackEntry!!.arguments!!
        assertEquals(listOf("cfg-camry-2019-le", "TR10001"), listOf(args.getString("vehicleConfigurationID"), args.getString("atdproductnumber")))
    }

    @Test
    fun pickersSetPositionSizeAndSuspensionValue() {
        // The non-Camry vehicle is used here for its positions, sizes and suspension lift heights.
        chooseVehicle(camry = false)
        results("liftpoint")
        click(R.id.position_value)
        idle(1000)
        val position = activity.supportFragmentManager.findFragmentByTag("PositionFrag") as DialogFragment
        // Row 2 of the position list sets the position label to rear.
        row(position.requireView().findViewById(R.id.position_list), 2).performClick()
        idle(2000)
        assertEquals("rear", view<TextView>(R.id.position_value).text.toString())

        click(R.id.fab_show_both_wheel)
        idle(1000)
        val size = activity.supportFragmentManager.findFragmentByTag("sizeFrag") as DialogFragment
        // Row 2 of the size list sets the size label to 20.
        row(size.requireView().findViewById(R.id.size_list), 2).performClick()
        idle(2000)
        assertEquals("20", view<TextView>(R.id.size_value).text.toString())

        // the suspension tab offers the vehicle's lift heights
        click(R.id.suspension_text_view)
        idle(3000)
        // The suspension tab starts on the first lift height, 2 inches.
        assertEquals("2\"", view<TextView>(R.id.select_value_button).text.toString())
        click(R.id.select_value_button)
        idle(1000)
        val value = activity.supportFragmentManager.findFragmentByTag("valueFrag") as ValueSelectFragment
        // The value picker lists the vehicle's two lift heights; row 1 picks 6.
        assertEquals(listOf("2", "6"), value.valueListSuspensionFitment)
        row(value.requireView().findViewById(R.id.value_list), 1).performClick()
        idle(2000)
        assertEquals("6\"", view<TextView>(R.id.value_text).text.toString())
        // the suspension products of that height
        assertEquals(listOf("SU50002"), numbers())
    }

    @Test
    fun aPickedSizeAsksTheVehiclesProductsAgain() {
        chooseVehicle()
        searchVehicle()
        // The vehicle search lists five products before any size is picked.
        assertEquals(listOf("TR10001", "TR10003", "TR10008", "WH20001", "WH20002"), numbers())
        click(R.id.fab_show_both_wheel)
        pickRow("sizeFrag", R.id.size_list, 1)
        // request is called twice here; the first result is dropped and only the second call's
        // body is checked for the picked diameter.
        request("/rs/3_6/fitment/product-by-fitment")
        // Row 1 of the size list is 18, sent as wheeldiameter.
        assertTrue(request("/rs/3_6/fitment/product-by-fitment").body.readUtf8().contains("\"wheeldiameter\":\"18\""))
        // Only one product fits the 18-inch size.
        assertEquals(listOf("WH20002"), numbers())
    }

    @Test
    fun aSizePickerOpenWhenTheActivityIsRecreatedStillTakesTheSize() {
        chooseVehicle()
        searchVehicle()
        click(R.id.fab_show_both_wheel)
        // The activity is recreated while the size picker is open; the field is reassigned because
        // later lookups must use the new instance.
        activity = main.recreate().get()
        idle(3000)
        pickRow("sizeFrag", R.id.size_list, 1)
        // The row picked in the restored picker still reaches the results screen's size label.
        assertEquals("18", view<TextView>(R.id.size_value).text.toString())
    }

    @Test
    fun aStaggeredVehicleListsTheProductsOfEveryPositionOrOfTheChosenOne() {
        // The vehicle is written straight into preferences rather than through chooseVehicle,
        // together with the staggered fitment flag.
        listOf("selectedYear" to "2018", "selectedMake" to "BMW", "selectedModel" to "3 Series", "selectedTrim" to "330i")
            .forEach { (key, value) -> prefs().putStringPreference(key, value) }
        prefs().putBooleanPreference("isStaggeredFitment", true)
        searchVehicle()
        // Unfiltered, the products of both positions are listed.
        assertEquals(listOf("TR10004", "WH20003", "TR10005", "WH20004"), numbers())
        click(R.id.position_value)
        // Row 1 of the position list keeps TR10004 and WH20003.
        pickRow("PositionFrag", R.id.position_list, 1)
        assertEquals(listOf("TR10004", "WH20003"), numbers())
        // the wheels tab keeps the position
        click(R.id.wheels_text_view)
        idle(2000)
        // The wheels tab applies both the tab and the chosen position.
        assertEquals(listOf("WH20003"), numbers())
    }

    // ---------------------------------------------------------------- filter and sort

    @Test
    fun filterNarrowsAndSortOrdersTheResults() {
        // The keyword ti returns tires from several brands and stock levels.
        results("ti")
        click(R.id.filter_button)
        val filter = activity.supportFragmentManager.findFragmentByTag("filterFrag") as FilterFragment
        val fv = filter.requireView()
        // availability comes first and takes one choice at a time
        tick(fv, "LOCAL+")
        tick(fv, "LOCAL")
        // Ticking LOCAL after LOCAL+ replaces it, so the availability count stays 1; the choice is
        // saved as Local in the session filter preference.
        assertEquals("1", fv.findViewById<TextView>(R.id.filter_availability_count).text.toString())
        assertEquals("Local", prefs().sharedPreferences.getString("sessionFilterOption", null))
        fv.findViewById<View>(R.id.filter_brands_label).performClick()
        idle(1000)
        tick(fv, "MERIDIAN")
        tick(fv, "HARBOR")
        // Brands take several choices, so the count is 2.
        assertEquals("2", fv.findViewById<TextView>(R.id.filter_brands_count).text.toString())
        fv.findViewById<View>(R.id.filter_apply).performClick()
        idle(1000)
        // Harbor's tires are not on hand
        assertEquals(listOf("TR10004", "TR10005"), (0..1).map { text(row(list(), it), R.id.product_number_value) })
        assertEquals(2, list().adapter!!.itemCount)
        // The badge totals the choices in all categories: 1 availability + 2 brands = 3.
        assertEquals("3", view<TextView>(R.id.filter_count).text.toString())

        click(R.id.sort_button)
        idle(1000)
        val sort = activity.supportFragmentManager.findFragmentByTag("sortFragment") as SortFragment
        // Row 2 of the sort options is applied only once sort_apply is clicked.
        row(sort.requireView().findViewById(R.id.sort_options_list), 2).performClick()
        idle()
        sort.requireView().findViewById<View>(R.id.sort_apply).performClick()
        idle(1000)
        // The sort choice lives in the activity-scoped MainViewModel as the label string.
        assertEquals(context.getString(R.string.sort_price_high), ViewModelProvider(activity)[MainViewModel::class.java].sortOption.value)
        // High to low price puts TR10005 before TR10004.
        assertEquals(listOf("TR10005", "TR10004"), (0..1).map { text(row(list(), it), R.id.product_number_value) })
    }

    @Test
    fun preferredBrandsAndSizesNarrowTheResults() {
        results("ti")
        click(R.id.filter_button)
        val fv = (activity.supportFragmentManager.findFragmentByTag("filterFrag") as FilterFragment).requireView()
        // the location's preferred brands (PREFERRED_BRANDS: Northline, Meridian)
        fv.findViewById<View>(R.id.filter_preferred_brands_label).performClick()
        idle(1000)
        // Preferred brands and sizes combine, leaving only TR10002.
        tick(fv, "NORTHLINE")
        fv.findViewById<View>(R.id.filter_size_label).performClick()
        idle(1000)
        tick(fv, "235/45R18")
        fv.findViewById<View>(R.id.filter_apply).performClick()
        idle(1000)
        assertEquals(listOf("TR10002"), numbers())
    }

    // ---------------------------------------------------------------- product details

    @Test
    fun productDetailsShowTheProductItsProgramsAndAddToCart() {
        results("northline")
        // Clicking the brand opens the details screen for that row's product.
        row(list(), 0).findViewById<View>(R.id.brand_text).performClick()
        idle(2000)
        assertEquals(R.id.nextFragment, destination())
        assertEquals("Northline", view<TextView>(R.id.details_brand_text).text.toString())

        // Two increments from 1 give 3 on the details screen.
        click(R.id.details_increment_button)
        click(R.id.details_increment_button)
        assertEquals("3", view<TextView>(R.id.details_quantity_text).text.toString())

        click(R.id.details_rebates_link)
        val rebate = ShadowAlertDialog.getLatestAlertDialog()
        // The rebates dialog lists each rebate as its own line.
        assertTrue(dialogTexts(rebate).contains("\$60 prepaid card by mail on a set of four"))
        // tvViewOnAspire starts an activity for the rebate's link.
        rebate.findViewById<View>(R.id.tvViewOnAspire).performClick()
        assertEquals("https://rebates.example/northline", shadowOf(activity).nextStartedActivity.dataString)

        // The marketing programs dialog reuses the same layout ids as the rebates dialog.
        click(R.id.details_marketing_programs_link)
        val programs = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialogTexts(programs).contains("Spring Savings"))
        programs.findViewById<View>(R.id.tvViewOnAspire).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // The details screen adds its own quantity of 3 as one cart record.
        click(R.id.details_add_to_cart_button)
        idle(3000)
        assertEquals(3, cartRecords().single().quantity)
        val added = ShadowDialog.getLatestDialog()
        assertTrue(added.isShowing)
        // continueShopping only closes the dialog; no navigation follows.
        added.findViewById<View>(R.id.continueShopping).performClick()
        assertFalse(added.isShowing)

        // Back from details returns to the results screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertEquals(R.id.keywordSearchResultsFragment, destination())
    }
}
