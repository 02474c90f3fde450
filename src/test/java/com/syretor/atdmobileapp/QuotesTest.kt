/*
 * Drives the quotes screens end to end under Robolectric against the MockWebServer backend:
 * listing, filtering, voice search, editing, emailing, deleting and the locally held working
 * quote. The helpers start a stored session and navigate inside the bottom-tab NavController. They
 * also force RecyclerView layout so rows can be clicked, and find the current screen among the tab
 * and activity fragments. Every request the app sends is drained from the server into one list,
 * which bodies() filters and parses so a test can assert on the JSON it sent. storeWorkingQuote()
 * has to run before openWorking(), whose first assertion expects a Working row.
 */
package com.syretor.atdmobileapp

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.KeywordSearchResultsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.DeleteQuoteFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.EditQuoteFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.QuotesFilterFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.SelectStateFragment
import com.syretor.atdmobileapp.models.State
import androidx.recyclerview.widget.ListAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.ViewMyQuotesFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons.AddOnsFragmentNew
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.WorkingQuoteDetailsFragment
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class QuotesTest : AppTestBase() {

    /**
     * Assigned by start() or directly in a test; reading activity before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: ActivityController<MainActivity>
    private val activity get() = main.get()
    /**
     * Keeps every request taken from the server across calls to bodies(), so a later call still
     * sees the requests an earlier call drained.
     */
    private val sent = mutableListOf<RecordedRequest>()

    /**
     * The session is stored before launch so the app starts signed in, as StartTest also asserts;
     * idle(3000) lets start-up routing finish before a test navigates.
     */
    private fun start() {
        storeSession()
        main = launch()
        idle(3000)
    }

    private fun tabs(): NavHostFragment = tabHost(activity)

    private fun nav(): NavController = tabs().navController

    /**
     * Searches the tab host's fragments and then the activity's, so screens held by the activity's
     * fragment manager, such as the state picker, are found too; last() takes the most recently
     * added match and throws NoSuchElementException when there is none.
     */
    private inline fun <reified T : Fragment> screen(): T =
        (tabs().childFragmentManager.fragments + activity.supportFragmentManager.fragments).filterIsInstance<T>().last()

    /**
     * Robolectric runs no real layout pass, so the list is measured and laid out by hand at 1080
     * by 5000 pixels; only rows that fit in that height get view holders.
     */
    private fun rows(list: RecyclerView): RecyclerView = list.also { it.measure(0, 0); it.layout(0, 0, 1080, 5000) }

    /**
     * The !! throws when the position has no laid-out holder, including the -1 that indexOfFirst
     * returns when nothing matches.
     */
    private fun row(list: RecyclerView, position: Int): View = rows(list).findViewHolderForAdapterPosition(position)!!.itemView

    /** The bodies the app sent to the backend under the path, oldest first. */
    private fun bodies(method: String, path: String): List<JsonObject> {
        // Takes queued requests with a 10 ms wait each until takeRequest returns null, appending
        // them to sent.
        while (true) sent += backend.server.takeRequest(10, TimeUnit.MILLISECONDS) ?: break
        // Paths are compared without their query string; the body is read from a clone of its
        // buffer so the recorded request stays readable for the next call, which parses the same
        // requests again.
        return sent.filter { it.method == method && it.path!!.substringBefore('?') == path }
            .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject }
    }

    private fun openQuotes(): ViewMyQuotesFragment {
        start()
        nav().navigate(R.id.viewMyQuotesFragment)
        idle(1000)
        return screen()
    }

    private fun openEdit(position: Int = 0): EditQuoteFragment {
        val list = openQuotes()
        row(list.binding!!.recyclerView, position).performClick()
        idle(1000)
        assertEquals(R.id.editQuoteFragment, nav().currentDestination?.id)
        return screen()
    }

    /** The working quote that search results' add to quote leaves for location 1001. */
    private fun storeWorkingQuote() {
        val product = QuoteDetailResponseItem(applyper = "PRODUCT", type = "PRODUCT", atdproductnumber = "TR10001", quantity = 1, itemuniqueid = "1", unitprice = 100.0)
        prefs().saveQuoteDetailsResponse(QuoteDetailsResponse(locationnumber = "1001", items = listOf(product), retailquoteid = ""), "1001")
    }

    private fun openWorking(): WorkingQuoteDetailsFragment {
        val quotes = openQuotes()
        // The stored working quote must be the first row with status Working; tapping it has to
        // land on galleryFragment, whose WorkingQuoteDetailsFragment is then returned.
        assertEquals("Working", quotes.adapter.currentList[0].quoteinfo.status)
        row(quotes.binding!!.recyclerView, 0).performClick()
        idle(1000)
        assertEquals(R.id.galleryFragment, nav().currentDestination?.id)
        return screen()
    }

    /** Fills the working quote's customer tab. */
    private fun enterCustomer(working: WorkingQuoteDetailsFragment) {
        working.binding!!.L.performClick()
        working.binding!!.apply { m.setText("Ana"); n.setText("Diaz"); k.setText("ana.diaz@mail.example"); o.setText("2145550101") }
        working.binding!!.p.performClick()
        idle()
        // The state picker's adapter holds State items and the row whose code is TX is tapped; if
        // TX were missing, indexOfFirst gives -1 and row() throws.
        val states = rows(screen<SelectStateFragment>().requireView().findViewById(R.id.recyclerView))
        row(states, (states.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as State).code == "TX" }).performClick()
        idle()
    }

    @Test
    fun myQuotesListsTheLocationsQuotesAndATapOpensOne() {
        start()
        activity.findViewById<TextView>(R.id.my_quotes_text).performClick()
        idle(1000)
        // The my-quotes text on the home screen leads to myQuotsFragment2, whose list holds the
        // location's two quotes.
        assertEquals(R.id.myQuotsFragment2, nav().currentDestination?.id)
        val list = rows(activity.findViewById(R.id.recyclerView))
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Lena Ortiz", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.nameText).text)
        row(list, 1).performClick()
        idle(1000)
        assertEquals(R.id.editQuoteFragment, nav().currentDestination?.id)
        assertEquals("Quote #RQ-1002", screen<EditQuoteFragment>().binding.quoteNumberText.text.toString())
        // Row 1 opens quote RQ-1002, whose two product lines each carry quantity 4.
        assertEquals(listOf(4, 4), screen<EditQuoteFragment>().productParentAdapter.currentList.map { it.quantity })
    }

    @Test
    fun myQuotesShowsAnEditAndADeleteOnceTheEditScreenCloses() {
        start()
        activity.findViewById<TextView>(R.id.my_quotes_text).performClick()
        idle(1000)
        val list = screen<MyQuotsFragment>().binding!!.recyclerView
        // Re-lays out the list and reads every row's name, so rows are found by name rather than
        // by position.
        fun names() = (0 until rows(list).adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.nameText).text.toString() }
        val edited = names().indexOf("Lena Ortiz")
        row(list, edited).performClick()
        idle(1000)
        val edit = screen<EditQuoteFragment>().binding
        // The first name is changed and saved before going back, so on return the list must show
        // the new name and no longer the old one.
        edit.apply { customerInfoTab.performClick(); firstNameInput.setText("Lina"); saveButton.performClick() }
        idle(1000)
        edit.backButton.performClick()
        idle(1000)
        assertEquals(R.id.myQuotsFragment2, nav().currentDestination?.id)
        // The names are passed as the failure message so a failing run prints the whole list.
        assertTrue(names().toString(), "Lina Ortiz" in names() && "Lena Ortiz" !in names())

        row(list, names().indexOf("Lina Ortiz")).performClick()
        idle(1000)
        screen<EditQuoteFragment>().binding.deleteButton.performClick()
        idle()
        val delete = screen<DeleteQuoteFragment>()
        // Both a reason row and reason text are given before confirming;
        // deleteQuoteRemovesItOnTheServer shows that a row alone sends nothing.
        row(delete.binding.rvReasons, 0).performClick()
        delete.binding.apply { etReason.setText("Customer bought elsewhere"); ivConfirm.performClick() }
        idle(1000)
        assertEquals(R.id.myQuotsFragment2, nav().currentDestination?.id)
        // One of the two quotes remains after the delete.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Lina Ortiz" !in names())
    }

    @Test
    fun viewMyQuotesFiltersByStatus() {
        val quotes = openQuotes()
        assertEquals(2, quotes.adapter.itemCount)
        quotes.binding!!.filterButton.performClick()
        idle()
        val filter = screen<QuotesFilterFragment>()
        filter.binding!!.statusHeader.performClick()
        idle()
        val statuses = rows(filter.binding!!.statusRecyclerView)
        // Selecting Sent leaves only the Sent quote; filterCount then reports one active filter.
        row(statuses, filter.adapter.currentList.indexOfFirst { it.name == "Sent" }).performClick()
        filter.binding!!.filterButton.performClick()
        idle()
        assertEquals(1, quotes.adapter.itemCount)
        assertEquals("Sent", quotes.adapter.currentList[0].quoteinfo.status)
        assertEquals("1", quotes.binding!!.filterCount.text.toString())

        // last modified: RQ-1001's latest comment is 5 days old, RQ-1002's 11 days
        quotes.binding!!.filterButton.performClick()
        idle()
        screen<QuotesFilterFragment>().binding!!.apply {
            // clearAllText drops the status filter first, so the count is 1 again for the date
            // filter alone: 5 days is within the last 7 and stays, 11 days is not and goes.
            clearAllText.performClick()
            lastModifiedHeader.performClick()
            last7DaysRow.performClick()
            filterButton.performClick()
        }
        idle()
        assertEquals(listOf("RQ-1001"), quotes.adapter.currentList.map { it.retailquoteid })
        assertEquals("1", quotes.binding!!.filterCount.text.toString())
    }

    @Test
    fun voiceSearchPutsTheSpokenWordsIntoTheSearchField() {
        val quotes = openQuotes()
        quotes.binding!!.voiceIcon.performClick()
        // Without RECORD_AUDIO granted, the first tap only requests the permission, which the
        // activity shadow records.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        // Once granted, the second tap starts recognition; the results Bundle carries the
        // recognized phrases under RESULTS_RECOGNITION, and the app writes the phrase into the
        // search field.
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        quotes.binding!!.voiceIcon.performClick()
        idle()
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("tire")) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        assertEquals("tire", quotes.binding!!.searchInput.text.toString())
        quotes.binding!!.searchIcon.performClick()
        assertEquals(R.id.searchFragment, nav().currentDestination?.id)
    }

    @Test
    fun editQuoteSavesTheCustomerInfo() {
        val edit = openEdit()
        edit.binding.customerInfoTab.performClick()
        // The phone field formats as it is typed: entering 2145550188 shows 214-555-0188.
        assertEquals("555-123-4567", edit.binding.phoneInput.text.toString())
        edit.binding.phoneInput.setText("2145550188")
        assertEquals("214-555-0188", edit.binding.phoneInput.text.toString())
        edit.binding.stateInput.performClick()
        idle()
        val states = rows(screen<SelectStateFragment>().requireView().findViewById(R.id.recyclerView))
        row(states, (states.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as State).code == "OK" }).performClick()
        idle()
        edit.binding.saveButton.performClick()
        idle(1000)
        // single() also proves exactly one PUT was sent; the body splits the number into area code
        // 214 and the seven digits 5550188, and stores the state as its code OK.
        val info = bodies("PUT", "/quotes/retail").single().getAsJsonObject("consumerinfo")
        assertEquals(listOf("214", "5550188", "OK"), listOf("areacode", "phone", "state").map { info.get(it).asString })
    }

    @Test
    fun aStatePickerOpenWhenTheActivityIsRecreatedClosesAndOpensAgain() {
        openEdit().binding.stateInput.performClick()
        idle()
        // recreate() rebuilds the activity while the picker is open; the picker is not restored,
        // and the recreated edit screen has to open a new one.
        main.recreate()
        idle(1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is SelectStateFragment })
        val edit = screen<EditQuoteFragment>()
        edit.binding.stateInput.performClick()
        idle()
        val states = rows(screen<SelectStateFragment>().requireView().findViewById(R.id.recyclerView))
        val oklahoma = (states.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as State).code == "OK" }
        row(states, oklahoma).performClick()
        idle()
        // The state field shows the chosen State's value, not its code.
        assertEquals(((states.adapter as ListAdapter<*, *>).currentList[oklahoma] as State).value, edit.binding.tvState.text.toString())
    }

    @Test
    fun emailNeedsTheCustomersName() {
        val edit = openEdit()
        edit.binding.customerInfoTab.performClick()
        // With an empty first name the email tap only shows the required-info toast and sends no
        // PUT.
        edit.binding.firstNameInput.setText("")
        edit.binding.emailButton.performClick()
        idle()
        assertEquals(context.getString(R.string.quotes_customer_info_required), ShadowToast.getTextOfLatestToast())
        assertTrue(bodies("PUT", "/quotes/retail").isEmpty())

        edit.binding.firstNameInput.setText("Lena")
        edit.binding.emailButton.performClick()
        idle(1000)
        // With a name, the PUT asks for the email to be sent and the quote's local status turns to
        // Sent.
        assertTrue(bodies("PUT", "/quotes/retail").single().get("sendemailtoconsumer").asBoolean)
        assertEquals("Sent", edit.retailquote.quoteinfo.status)
    }

    @Test
    fun editQuoteAddsItsProductsToTheCart() {
        val edit = openEdit(1)
        edit.binding.expandHeader.performClick()
        assertEquals(View.VISIBLE, edit.binding.expandContent.visibility)
        edit.binding.addToCartButton.performClick()
        idle(5000)
        // The badge reads 8 while the toast counts 2 products; idle(5000) gives the cart update
        // time to finish.
        assertEquals("8", edit.binding.cartCountBadge.text.toString())
        assertEquals("2 Products successfully added to  your cart.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aQuoteListThatFailsShowsTheError() {
        // A session for location 9999 is stored instead of calling start(); its quote list is
        // expected to fail, which shows the error view and hides the content.
        storeSession(location = "9999")
        main = launch()
        idle(3000)
        nav().navigate(R.id.viewMyQuotesFragment)
        idle(1000)
        val quotes = screen<ViewMyQuotesFragment>()
        assertEquals(View.VISIBLE, quotes.binding!!.errorView.visibility)
        assertEquals(View.GONE, quotes.binding!!.contentLayout.visibility)
    }

    @Test
    fun deleteQuoteRemovesItOnTheServer() {
        val edit = openEdit()
        edit.binding.deleteButton.performClick()
        idle()
        val delete = screen<DeleteQuoteFragment>()
        row(delete.binding.rvReasons, 0).performClick()
        // A reason row alone is not enough: this confirm posts nothing until reason text is
        // entered.
        delete.binding.ivConfirm.performClick()
        idle()
        assertTrue(bodies("POST", "/quotes/retail/delete").isEmpty())
        delete.binding.etReason.setText("Customer bought elsewhere")
        delete.binding.ivConfirm.performClick()
        idle(1000)
        // The delete body names the quote by quoteid; afterwards the list shows one of the two
        // quotes.
        assertEquals("RQ-1001", bodies("POST", "/quotes/retail/delete").single().get("quoteid").asString)
        assertEquals(R.id.viewMyQuotesFragment, nav().currentDestination?.id)
        assertEquals(1, screen<ViewMyQuotesFragment>().adapter.itemCount)
    }

    @Test
    fun workingQuoteIsPricedAgainOnEachEdit() {
        storeWorkingQuote()
        val working = openWorking()
        val products = rows(working.binding!!.rvProducts)
        assertEquals(1, products.adapter!!.itemCount)
        // imageViewFour takes the single stored product from quantity 1 to 2 and reprices through
        // a new POST to /quotes/details, whose last body carries the new quantity.
        row(products, 0).findViewById<View>(R.id.imageViewFour).performClick()
        idle(1000)
        assertEquals(2, bodies("POST", "/quotes/details").last().getAsJsonArray("items")[0].asJsonObject.get("quantity").asInt)
        assertEquals("Total \$303.08", working.binding!!.totalText.text.toString())

        working.binding!!.btnEditProducts.performClick()
        idle()
        // Edit products opens AddOnsFragmentNew as a child of the working screen; ticking the
        // first fee and tapping done reprices with that fee in the quote-level addons array.
        val addOns = working.childFragmentManager.fragments.filterIsInstance<AddOnsFragmentNew>().single()
        val fees = rows(addOns.requireView().findViewById(R.id.feesRecyclerView))
        row(fees, 0).findViewById<View>(R.id.addonCheckBox).performClick()
        addOns.requireView().findViewById<View>(R.id.doneText).performClick()
        idle(1000)
        val addons = bodies("POST", "/quotes/details").last().getAsJsonArray("addons")
        assertEquals("Road Hazard Plan", addons[0].asJsonObject.get("description").asString)

        // imageViewThree opens add-ons for this product; its first service appears in
        // items[0].addons of the next pricing body and in the row's nested list.
        row(products, 0).findViewById<View>(R.id.imageViewThree).performClick()
        idle()
        // single() throws if the add-ons fragment from the fee step were still attached.
        val itemAddOns = working.childFragmentManager.fragments.filterIsInstance<AddOnsFragmentNew>().single()
        row(rows(itemAddOns.requireView().findViewById(R.id.servicesRecyclerView)), 0).performClick()
        itemAddOns.requireView().findViewById<View>(R.id.doneText).performClick()
        idle(1000)
        val item = bodies("POST", "/quotes/details").last().getAsJsonArray("items")[0].asJsonObject
        assertEquals("Mount and Balance", item.getAsJsonArray("addons")[0].asJsonObject.get("description").asString)
        assertEquals(1, rows(row(rows(working.binding!!.rvProducts), 0).findViewById(R.id.recyclerView)).adapter!!.itemCount)

        // Cancel on a working quote without customer info only shows a toast and saves nothing.
        working.binding!!.btnCancel.performClick()
        assertEquals("Please enter customer info.", ShadowToast.getTextOfLatestToast())
        assertTrue(bodies("POST", "/quotes/retail/save").isEmpty())
    }

    @Test
    fun savedWorkingQuoteJoinsTheQuotesList() {
        storeWorkingQuote()
        val working = openWorking()
        // With the customer tab filled, cancel saves the quote through exactly one POST to
        // /quotes/retail/save.
        enterCustomer(working)
        working.binding!!.btnCancel.performClick()
        idle(1000)
        val saved = bodies("POST", "/quotes/retail/save").single()
        assertEquals(listOf("Ana", "TX"), listOf("firstname", "state").map { saved.getAsJsonObject("consumerinfo").get(it).asString })
        // Confirming the dialog returns to the quotes list, where the saved quote comes first of
        // three.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        idle(1000)
        assertEquals(R.id.viewMyQuotesFragment, nav().currentDestination?.id)
        val quotes = screen<ViewMyQuotesFragment>().adapter.currentList
        assertEquals(listOf("Ana", "Lena", "Omar"), quotes.map { it.consumerinfo.firstname })
    }

    @Test
    fun emailedWorkingQuoteIsSentToTheCustomer() {
        storeWorkingQuote()
        val working = openWorking()
        enterCustomer(working)
        // Emailing a working quote sends both a save and a PUT with sendemailtoconsumer set;
        // closing the dialog then shows the saved quote as Sent.
        working.binding!!.emailButton.performClick()
        idle(1000)
        val update = bodies("PUT", "/quotes/retail").single()
        assertEquals(1, bodies("POST", "/quotes/retail/save").size)
        assertTrue(update.get("sendemailtoconsumer").asBoolean)
        assertEquals("214", update.getAsJsonObject("consumerinfo").get("areacode").asString)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvClose).performClick()
        idle(1000)
        assertEquals("Sent", screen<ViewMyQuotesFragment>().adapter.currentList.first { it.consumerinfo.firstname == "Ana" }.quoteinfo.status)
    }

    @Test
    fun deletedWorkingQuoteIsForgotten() {
        storeWorkingQuote()
        val working = openWorking()
        // The dialog's confirm view has the id logout; the quote was never saved on the server, so
        // no delete request goes out and the list is back to two quotes.
        working.binding!!.deleteButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout).performClick()
        idle(1000)
        assertEquals(R.id.viewMyQuotesFragment, nav().currentDestination?.id)
        assertEquals(2, screen<ViewMyQuotesFragment>().adapter.itemCount)
        assertTrue(bodies("POST", "/quotes/retail/delete").isEmpty())
    }

    @Test
    fun addToQuoteFromSearchResultsStartsTheWorkingQuote() {
        start()
        nav().navigate(R.id.keywordSearchResultsFragment, Bundle().apply { putString("keyword", "Northline") })
        idle(2000)
        val results = rows(screen<KeywordSearchResultsFragment>().binding.resultsList)
        // Add to quote starts the working quote with exactly one pricing POST; the product number
        // in that body must reappear in the working row's part label.
        row(results, 0).findViewById<View>(R.id.add_to_quote_button).performClick()
        idle(1000)
        val number = bodies("POST", "/quotes/details").single().getAsJsonArray("items")[0].asJsonObject.get("atdproductnumber").asString

        nav().navigate(R.id.viewMyQuotesFragment)
        idle(1000)
        val quotes = screen<ViewMyQuotesFragment>()
        assertEquals("Working", quotes.adapter.currentList[0].quoteinfo.status)
        row(quotes.binding!!.recyclerView, 0).performClick()
        idle(1000)
        val working = screen<WorkingQuoteDetailsFragment>()
        val products = rows(working.binding!!.rvProducts)
        assertEquals("ATD Part #: $number", row(products, 0).findViewById<TextView>(R.id.textViewFour).text.toString())

        working.binding!!.addToCartButton.performClick()
        idle(3000)
        // Adding the working quote's single product to the cart toasts a count of 1.
        assertEquals("1 Products successfully added to your cart.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editQuoteSendsACommentClearedAgain() {
        val edit = openEdit()
        // The comment is set and then cleared; the PUT must still carry quotecomment as an empty
        // string, and asString would throw if the field were JSON null, or get() would return null
        // if it were absent.
        edit.binding.commentInput.setText("Call before noon")
        edit.binding.commentInput.setText("")
        edit.binding.saveButton.performClick()
        idle(1000)
        assertEquals("", bodies("PUT", "/quotes/retail").single().get("quotecomment").asString)
    }

    @Test
    fun workingQuotePlusOnAnEmptiedQuantityChangesNothing() {
        storeWorkingQuote()
        val working = openWorking()
        val product = row(rows(working.binding!!.rvProducts), 0)
        // Counts the pricing requests already sent, so the check below shows whether the plus tap
        // added one.
        val priced = bodies("POST", "/quotes/details").size
        product.findViewById<EditText>(R.id.editTextOne).setText("")
        // With the quantity field emptied, the plus tap must send no pricing request.
        product.findViewById<View>(R.id.imageViewFour).performClick()
        idle(1000)
        assertEquals(priced, bodies("POST", "/quotes/details").size)
    }
}
