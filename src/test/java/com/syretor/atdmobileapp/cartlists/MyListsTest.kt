/*
 * Drives the My Lists screens against the seeded lists and checks the UI, the requests the base
 * class logged, and the lists the backend holds afterwards. `server` changes the backend directly,
 * as another device would, and `serverListNames` reads jdoe's lists back. Both build their URL
 * from the property that holds the backend's base URL and use a plain OkHttpClient. The screens
 * are opened by navigating the tab host's NavController, and each test then taps through them with
 * the base class's helpers.
 */
package com.syretor.atdmobileapp.cartlists

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.di.BackendUrlInterceptor
import com.syretor.atdmobileapp.ui.mylists.CreateMyListFragment
import com.syretor.atdmobileapp.ui.mylists.FrequencyDialog
import com.syretor.atdmobileapp.ui.mylists.MyListDetailsFragment
import com.syretor.atdmobileapp.ui.mylists.MyListFragment
import com.syretor.atdmobileapp.ui.vin.BarcodeFragment
import com.syretor.atdmobileapp.utils.FirestoreRepository
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * My lists (sort, filter, back), create and edit with the recurring frequency, list details
 * (quantity, select, add to cart, add by part number, scan), delete items and lists. The stand-in's
 * seed gives location 1001 the lists "Weekly Stock" (TR10001 x8, TR10003 x4) and "Winter" (TR10008 x4).
 */
class MyListsTest : CartListsTestBase() {

    /** What another device does on the server meanwhile. */
    private fun server(method: String, path: String, body: String? = null) {
        // The property holds the backend's base URL, so a path such as "/lists/users/jdoe" is
        // appended as it is.
        val url = System.getProperty(BackendUrlInterceptor.PROPERTY) + path
        // A null body suits GET and DELETE; use closes the response, and the response body becomes
        // the failure message if the call is not successful.
        OkHttpClient().newCall(Request.Builder().url(url).method(method, body?.toRequestBody("application/json".toMediaType())).build())
            .execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }

    private fun serverListNames(): List<String> {
        val url = System.getProperty(BackendUrlInterceptor.PROPERTY) + "/lists/users/jdoe"
        // The reply is an object whose "lists" array holds objects that each have a "name".
        val lists = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }.getJSONArray("lists")
        return (0 until lists.length()).map { lists.getJSONObject(it).getString("name") }
    }

    private fun openLists(): MyListFragment {
        // Navigates straight to the lists screen without the garage route; 2500 ms covers the list
        // request.
        tabHost().navController.navigate(R.id.myListsFragment2)
        idle(2500)
        return shown<MyListFragment>()!!
    }

    /**
     * The names in the order the adapter holds them, which follows the chosen sort.
     */
    private fun names(lists: MyListFragment) = lists.adapter.lists.map { it.name }

    private fun openDetails(lists: MyListFragment, name: String): MyListDetailsFragment {
        // indexOf gives -1 for a missing name, and row then fails.
        click(row(lists.requireView().findViewById(R.id.my_list_recycler_view), names(lists).indexOf(name)), 2500)
        return shown<MyListDetailsFragment>()!!
    }

    private fun rowView(details: MyListDetailsFragment, position: Int, id: Int): View = row(details.binding.recyclerView, position).findViewById(id)
    /**
     * Reads each row's quantity text, so the values are the ones the screen shows.
     */
    private fun quantities(details: MyListDetailsFragment) =
        (0 until details.adapter.itemCount).map { (rowView(details, it, R.id.mylist_item_quantity) as TextView).text.toString() }

    @Test
    fun listsShowSortFilterAndGoBackHome() {
        start()
        tabHost().navController.navigate(R.id.myGarageFragment)
        idle(2000)
        // The garage screen is the tab host's primary navigation fragment, and its first row opens
        // the lists.
        val garage = tabHost().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.garage_recycler_view)
        click(row(garage, 0), 2500)
        val lists = shown<MyListFragment>()!!
        assertTrue(requests("GET", "/lists/users/jdoe").isNotEmpty())
        assertEquals(listOf("Weekly Stock", "Winter"), names(lists))
        val first = row(lists.requireView().findViewById(R.id.my_list_recycler_view), 0)
        // Weekly Stock holds two products, TR10001 and TR10003.
        assertEquals("2 item(s)", first.findViewById<TextView>(R.id.mylist_child_second_text).text.toString())

        fun sort(option: Int) {
            click(lists.requireView().findViewById(R.id.my_list_sort_icon))
            ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.rgSort).check(option)
            click(dialogView(R.id.tv_ok))
        }
        // Sorting by name descending puts Winter before Weekly Stock.
        sort(R.id.rbNameDesc)
        assertEquals(listOf("Winter", "Weekly Stock"), names(lists))
        // By item count, Weekly Stock (2) comes before Winter (1) when descending and after it
        // when ascending.
        sort(R.id.rbCountDesc)
        assertEquals(listOf("Weekly Stock", "Winter"), names(lists))
        sort(R.id.rbCountAsc)
        assertEquals(listOf("Winter", "Weekly Stock"), names(lists))

        // Applying the filter dialog's name choice sets the sort label to "Name".
        click(lists.requireView().findViewById(R.id.my_list_filter_icon))
        ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.radioGroup).check(R.id.radioName)
        click(dialogView(R.id.apply))
        assertEquals("Name", lists.selectedSortLabel)

        // Going back from the lists returns to the home screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1500)
        assertEquals(R.id.home_screen, tabHost().navController.currentDestination!!.id)
    }

    @Test
    fun createListRefusesDuplicateNameAndStoresRecurringFrequency() {
        // Removing L1 and L2 leaves jdoe with no lists, as the empty text below shows.
        server("DELETE", "/lists/users/jdoe/L1")
        server("DELETE", "/lists/users/jdoe/L2")
        start()
        val lists = openLists()
        val view = lists.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.my_list_empty_text).visibility)
        // another device creates "Daily" while this screen still shows no lists
        server("POST", "/lists/users/1001", """{"locationnumber":"1001","productlist":{"name":"Daily","products":[]}}""")
        click(view.findViewById(R.id.my_list_create_list_button))
        val form = shown<CreateMyListFragment>()!!
        val b = form.binding
        // Submit stays disabled until a name is entered.
        assertFalse(b.submitButton.isEnabled)
        b.nameInput.setText("Daily")
        click(b.submitButton, 2500)
        // The name check sees the list on the server even though this screen showed none, and the
        // form stays open.
        assertEquals("A list with the same name already exists Please choose another name.", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isAdded)

        b.nameInput.setText("Weekly")
        // Recurring disables submit again until a start date is chosen.
        b.recurringCheckBox.performClick()
        assertFalse(b.submitButton.isEnabled)
        click(b.dateInput)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val next = java.time.LocalDate.now().plusDays(7)
        // DatePickerDialog months start at 0, hence monthValue - 1.
        picker.updateDate(next.year, next.monthValue - 1, next.dayOfMonth)
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        // The field shows a two-digit month and an unpadded day and year, so March 9 reads 03/9
        // followed by the year.
        assertEquals("%02d/%d/%d".format(next.monthValue, next.dayOfMonth, next.year), b.dateInput.text.toString())
        assertTrue(b.submitButton.isEnabled)
        click(b.frequencyInput)
        val options = shown<FrequencyDialog>()!!.requireView().findViewById<RecyclerView>(R.id.frequency_recycler_view)
        // Row 1 of the frequency options is WEEKS; row 2, used in the next test, is MONTHS.
        click(row(options, 1).findViewById(R.id.radioButton))
        assertEquals("WEEKS", b.frequencyInput.text.toString())

        click(b.submitButton, 2500)
        // Each logged entry is "METHOD path body", so the text after the path and its space is the
        // posted JSON.
        val body = JSONObject(requests("POST", "/lists/users/1001").last().substringAfter("/lists/users/1001 "))
        assertEquals("WEEKS", body.getJSONObject("productlist").getString("recurringfrequencytype"))
        assertTrue(shown<CreateMyListFragment>() == null)
        // The new list appears beside Daily from the server.
        assertEquals(listOf("Daily", "Weekly"), names(lists))
    }

    @Test
    fun editListStoresFrequencyAndKeepsProducts() {
        start()
        val details = openDetails(openLists(), "Winter")
        click(details.binding.optionsToggle)
        click(details.binding.editOption, 2000)
        val form = shown<CreateMyListFragment>()!!
        assertEquals("Winter", form.binding.nameInput.text.toString())
        form.binding.recurringCheckBox.performClick()
        // The date is typed in the field's own format instead of being chosen through the picker.
        form.binding.dateInput.setText("01/5/2027")
        click(form.binding.frequencyInput)
        click(row(shown<FrequencyDialog>()!!.requireView().findViewById(R.id.frequency_recycler_view), 2).findViewById(R.id.radioButton))
        click(form.binding.submitButton, 2500)
        // The edit is sent as a PUT named by location and list name.
        assertTrue(requests("PUT", "/lists/users/1001/Winter").single().contains("\"recurringfrequencytype\":\"MONTHS\""))
        val url = System.getProperty(BackendUrlInterceptor.PROPERTY) + "/lists/users/jdoe"
        // Read back from the server: the frequency has changed and Winter still has its single
        // product.
        val winter = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }
            .getJSONArray("lists").let { a -> (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("name") == "Winter" } }
        assertEquals("MONTHS", winter.getString("recurringfrequencytype"))
        assertEquals(1, winter.getJSONArray("products").length())
    }

    @Test
    fun detailsQuantitySelectAddToCartAndAddByPartNumber() {
        start()
        val details = openDetails(openLists(), "Weekly Stock")
        // The seed gives Weekly Stock TR10001 at 8 and TR10003 at 4.
        assertEquals(listOf("TR10001", "TR10003"), details.products!!.map { it.atdproductnumber })
        assertEquals(listOf("8", "4"), quantities(details))
        // 0 ms, because the quantity change shows without waiting.
        click(rowView(details, 0, R.id.mylist_item_plus), 0)
        assertEquals("9", quantities(details)[0])
        // 45 more steps would reach 54, but the quantity stops at 50.
        repeat(45) { rowView(details, 0, R.id.mylist_item_plus).performClick() }
        assertEquals("50", quantities(details)[0])
        // Five steps down from 4 stop at 1.
        repeat(5) { rowView(details, 1, R.id.mylist_item_minus).performClick() }
        assertEquals("1", quantities(details)[1])

        // Select mode shows each row's check box.
        click(details.binding.selectButton, 500)
        assertEquals(View.VISIBLE, rowView(details, 0, R.id.mylist_item_check_box).visibility)
        click(rowView(details, 0, R.id.mylist_item_check_box), 500)
        click(details.binding.addToCartButton, 2500)
        // Adding the checked row to the cart writes a Firestore record with the row's quantity of
        // 50.
        val cart = runBlocking { FirestoreRepository(FirebaseFirestore.getInstance(), prefs()).getCartRecords("jdoe", "1001") }
        assertEquals(listOf("TR10001" to 50), cart.map { it.atdproductnumber to it.quantity })

        // the "add list" option changes the field's hint; the field still adds a product
        click(details.binding.optionsToggle, 500)
        click(details.binding.addListOption, 500)
        // The hint changes after the add list option is chosen.
        assertEquals("List name", details.binding.productNumberInput.hint.toString())
        // Camera permission is granted first, so the scan button starts the barcode screen.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(details.binding.scanButton)
        assertEquals(BarcodeFragment::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        prefs().saveBarcodeNumber("TR10002")
        // The scanned number is read from preferences when the screen resumes; onResume is called
        // directly to act as the return from the scanner.
        details.onResume()
        assertEquals("TR10002", details.binding.productNumberInput.text.toString())
        click(details.binding.addProductButton, 2500)
        // The space in the list name appears as %20 in the logged path.
        assertTrue(requests("PUT", "/lists/users/1001/Weekly%20Stock").single().contains("TR10002"))
        assertEquals(listOf("TR10001", "TR10003", "TR10002"), details.products!!.map { it.atdproductnumber })

        details.binding.productNumberInput.setText("TR10003")
        click(details.binding.addProductButton)
        // A product already in the list brings up Duplicate Item; the quantity of 2 after
        // confirming agrees with the 1 left by the minus steps plus one.
        assertEquals("Duplicate Item", dialogView(R.id.permissionHeading).text.toString())
        click(dialogView(R.id.listBtn))
        assertEquals(2, details.products!!.first { it.atdproductnumber == "TR10003" }.quantity)
    }

    @Test
    fun pickupAddToCartIsLimitedToLocalStock() {
        start()
        // Pickup is stored after start and before the list screen reads it.
        prefs().putStringPreference("SELECTED_DELIVERY", "Pickup")
        val details = openDetails(openLists(), "Winter")
        // TR10008 has no local stock
        click(details.binding.selectButton, 500)
        click(rowView(details, 0, R.id.mylist_item_check_box), 500)
        click(details.binding.addToCartButton, 1500)
        // The add is refused before anything is written to the cart.
        assertEquals("The quantity is more than is available for pickup", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { FirestoreRepository(FirebaseFirestore.getInstance(), prefs()).getCartRecords("jdoe", "1001") }.isEmpty())
    }

    @Test
    fun deleteItemsThenTheListAndFailureShown() {
        start()
        val details = openDetails(openLists(), "Winter")
        click(details.binding.selectButton, 500)
        // With select mode on, confirming the delete sends one DELETE for TR10008, Winter's only
        // product, and empties the list.
        click(details.binding.deleteItemsButton)
        click(dialogView(R.id.listBtn), 2500)
        assertEquals(1, requests("DELETE", "/lists/users/jdoe/Winter/items/TR10008").size)
        assertEquals(0, details.adapter.itemCount)

        // Only the list's own path fails; the screen shows a generic message and stays on the
        // details.
        failing = "/lists/users/jdoe/Winter"
        click(details.binding.deleteListButton)
        click(dialogView(R.id.listBtn), 2500)
        assertEquals("something went wrong", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.myListDetailsFragment, tabHost().navController.currentDestination!!.id)

        failing = null
        click(details.binding.deleteListButton)
        click(dialogView(R.id.listBtn), 3000)
        // Once the delete succeeds, the app returns to the lists screen, and both the server and
        // the screen keep only Weekly Stock.
        assertEquals(R.id.myListsFragment2, tabHost().navController.currentDestination!!.id)
        assertEquals(listOf("Weekly Stock"), serverListNames())
        assertEquals(listOf("Weekly Stock"), names(shown<MyListFragment>()!!))
    }
}
