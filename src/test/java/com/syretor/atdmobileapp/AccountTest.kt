/*
 * Robolectric tests that drive the Account tab and the screens it opens, checking their views, the
 * intents they start, what they store in preferences, and the HTTP requests the app sends to the
 * in-process backend started by AppTestBase. Each test first calls openAccount, which stores a
 * signed-in session and profile values, launches MainActivity, waits, and switches to the Account
 * tab. The other helpers then reach fragments through the fragment managers and act on them:
 * tapRow for menu rows, commTab for the two Communication Settings pages, rows for list contents,
 * and pick for popup choices. sent() drains the backend's recorded requests, so tests call it once
 * before an action to drop earlier traffic and once after it to see only what that action sent.
 */
package com.syretor.atdmobileapp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.syretor.atdmobileapp.di.BackendUrlInterceptor
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.preferences.PreferencesConfiguration
import com.syretor.atdmobileapp.ui.bottomnavigation.BottomNavigationScreenFragmentNew
import com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.CommunicationSettingsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MyCommunicationsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser.AddExistingUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.OptionFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.PreferencesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Account tab and what it opens, from a stored session of jdoe at 1001. */
class AccountTest : AppTestBase() {

    /** Signs in (the stored session plus the profile values sign-in keeps) at 1001, opens the Account tab. */
    private fun openAccount(user: String = "jdoe", password: String = "secret1", email: String = "john.doe@lakeside.example", name: String = "John Doe"): MainActivity {
        // With no location given, storeSession uses the backend's first location for the user,
        // which is 1001 for jdoe. Everything is written before launch so the first screens already
        // find it.
        storeSession(user, password)
        // These keys have to match the ones the app reads. A different spelling leaves the profile
        // fields empty rather than failing here.
        prefs().putStringPreference("Email Id", email)
        prefs().putStringPreference("phone", "(214) 555-0101")
        prefs().putStringPreference("FIRST_AND_LAST_NAME", name)
        // setup() runs create, start and resume. idle(3000) then lets the splash delay and the
        // first backend calls finish, so the main screen with its tabs is showing.
        val activity = launch().get()
        idle(3000)
        // Clicking the view with id more switches the tab host to the Account tab. idle(500) lets
        // that fragment attach and bind its list.
        activity.findViewById<View>(R.id.more).performClick()
        idle(500)
        return activity
    }

    /**
     * This is the activity-level controller, which moves between login, location choice and the
     * tabs. tabHost gives the nested controller used inside the tabs.
     */
    private fun mainNav(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The bottom-tab container's host (BottomNavigationScreenFragmentNew's fragment_container_view). */

    private fun account(activity: MainActivity) =
        tabHost(activity).childFragmentManager.fragments.first { it is AccountFragment } as AccountFragment

    /** Taps the account menu row with this title. */
    private fun tapRow(activity: MainActivity, title: String) {
        // binding!! throws if the Account fragment's view has already been destroyed.
        val list = account(activity).binding!!.recyclerView
        // An unknown title gives -1 here. findViewHolderForAdapterPosition then returns null and
        // the !! below fails the test.
        val position = (list.adapter as AccountAdapter).titles.indexOf(title)
        // RecyclerView only has holders for rows that are laid out, so the row is scrolled into
        // view and idle() runs the layout before the holder is looked up.
        list.scrollToPosition(position)
        idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.performClick()
        // This gives the click time to open its dialog, intent or navigation before the caller
        // checks for it.
        idle(300)
    }

    /** Opens Communication Settings on the given tab (0 mine, 1 the team's) and gives that page. */
    private inline fun <reified T> commTab(activity: MainActivity, tab: Int): T {
        // The function is inline with a reified T so that `is T` can be checked at run time
        // against the pager's child fragments.
        tapRow(activity, "Communication Settings")
        // Communication Settings is a dialog fragment on the activity's own manager, found by its
        // tag rather than through the tab host.
        val settings = activity.supportFragmentManager.findFragmentByTag("CommunicationSettingsFragment") as CommunicationSettingsFragment
        // Setting currentItem selects the page. idle(1000) lets that page's fragment be created
        // and load its data from the backend.
        settings.binding!!.viewPager.currentItem = tab
        idle(1000)
        // first throws NoSuchElementException if no page of type T is attached yet.
        return settings.childFragmentManager.fragments.first { it is T } as T
    }

    /** The rows of a list, laid out in full (a list shows only the rows its height holds). */
    private fun rows(list: RecyclerView): List<View> {
        // Width is fixed at 480 and height may grow up to 2000, so every row is bound when they
        // fit in that height. For example, 12 rows of 100 px measure 1200 and all get holders.
        // Rows past 2000 px would have no holder, and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Taps row `position` of the list in the popup window shown last (PopupWindow.showAsDropDown). */
    private fun pick(position: Int) {
        // WindowManagerGlobal's private mViews list holds the root view of every window added to
        // the process. The last entry is the window added most recently, which is the popup just
        // shown.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // The first RecyclerView in that window is the popup's list. rows lays it out so that row
        // `position` has a view to click.
        rows(findAll(windows.last() as View) { it is RecyclerView }.first() as RecyclerView)[position].performClick()
        idle(300)
    }

    /**
     * This is a depth-first, pre-order search that includes v itself. It returns an empty list
     * when nothing matches.
     */
    private fun findAll(v: View, match: (View) -> Boolean): List<View> =
        (if (match(v)) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it), match) } else emptyList())

    /** What the app sent to the stand-in backend since the last call, as "METHOD path body". */
    private fun sent(): List<String> = generateSequence { backend.server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
        .map { it.method + " " + it.path + " " + it.body.readUtf8() }.toList()

    @Test
    fun accountMenu() {
        // two records in jdoe's cart at 1001, one in another user's
        val cart = FirebaseFirestore.getInstance().collection("cart")
        // The three documents give jdoe at 1001 quantities 3 and 2. msmith's document at 2001 has
        // quantity 7.
        cart.document("jdoe-1001-A").set(Cart(quantity = 3, atdproductnumber = "A", userName = "jdoe", locationNumber = "1001"))
        cart.document("jdoe-1001-B").set(Cart(quantity = 2, atdproductnumber = "B", userName = "jdoe", locationNumber = "1001"))
        cart.document("msmith-2001-A").set(Cart(quantity = 7, atdproductnumber = "A", userName = "msmith", locationNumber = "2001"))
        val activity = openAccount()
        val binding = account(activity).binding!!
        assertEquals("jdoe", binding.usernameText.text.toString())
        // The DC name and address come from the location JSON that storeSession saved from the
        // backend.
        assertEquals("Dallas (#101)", binding.dcText.text.toString())
        assertTrue(binding.addressText.text.startsWith("4100 Commerce St"))
        // The badge sums only jdoe's quantities at 1001: 3 + 2 = 5. msmith's 7 is left out.
        assertEquals("5", binding.cartBadge.text.toString())
        assertEquals(View.VISIBLE, binding.cartBadge.visibility)

        tapRow(activity, "Visit ATD.com")
        // nextStartedActivity returns and removes the oldest recorded intent, so each tap is
        // checked against its own intent.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.partsdistributor.example", web.dataString)
        tapRow(activity, "Privacy Policy")
        assertEquals("https://www.partsdistributor.example/en/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)
        tapRow(activity, "Send Feedback")
        // Send Feedback starts a chooser. The ACTION_SEND intent is wrapped in its EXTRA_INTENT.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        // The subject is built from the same username and DC text that are asserted above.
        assertEquals("PartsMobile Feedback [jdoe][Dallas (#101)]", email.getStringExtra(Intent.EXTRA_SUBJECT))

        tapRow(activity, "Preferences")
        // Preferences, Communication Settings and Cart are dialog fragments on the activity's
        // manager. Each is dismissed before the next tap so the Account list is on top again.
        val prefsDialog = activity.supportFragmentManager.findFragmentByTag("PrefsFrag") as DialogFragment
        assertTrue(prefsDialog.dialog!!.isShowing)
        prefsDialog.dismiss()
        idle()
        tapRow(activity, "Communication Settings")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CommunicationSettingsFragment"))
        (activity.supportFragmentManager.findFragmentByTag("CommunicationSettingsFragment") as DialogFragment).dismiss()
        idle()

        binding.cartIcon.performClick()
        idle(300)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CartFragment"))
        (activity.supportFragmentManager.findFragmentByTag("CartFragment") as DialogFragment).dismiss()
        idle()
        binding.garageIcon.performClick()
        idle(300)
        // The garage opens inside the tab host's graph, so the nested controller is checked, not
        // mainNav.
        assertEquals(R.id.myGarageFragment, tabHost(activity).navController.currentDestination!!.id)
    }

    @Test
    fun changeLocation() {
        val activity = openAccount()
        tapRow(activity, "Change Location")
        idle(1000)
        // Choosing Change Location clears the stored DC details and location name before it
        // navigates.
        assertNull(prefs().getDcDetailsJson())
        assertNull(prefs().getLocationName())
        // the location choice replaces the tabs
        assertEquals(R.id.serviceTechLoginLocationsFragment, mainNav(activity).currentDestination!!.id)
        assertTrue(findAll(activity.window.decorView) { it.id == R.id.bottomNav }.isEmpty())
        // choosing a location leads back to the tabs
        rows(activity.findViewById(R.id.locations_recycler_view))[0].performClick()
        idle(2000)
        assertEquals(R.id.homeFragment, mainNav(activity).currentDestination!!.id)
        // Exactly one bottomNav shows that the tabs are back once, not stacked.
        assertEquals(1, findAll(activity.window.decorView) { it.id == R.id.bottomNav }.size)
    }

    @Test
    fun logOut() {
        // what sign-in stores for jdoe: cost and approval permissions
        prefs().sharedPreferences.edit().putBoolean("SAVE_VIEW_PRODUCT_COST_ATD_ONLINE", true).putString("APPROVE_ORDERS", "APPROVE_ORDERS").apply()
        val activity = openAccount()
        assertTrue(prefs().isPriceVisible())
        tapRow(activity, "Log Out")
        // Log Out first asks for confirmation. The latest dialog is that prompt, and yes starts
        // the logout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        idle(1000)
        // Logout signs out of Firebase, removes the token, returns the main graph to login, and
        // removes the tabs.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(prefs().getToken())
        assertEquals(R.id.fragmentLogin, mainNav(activity).currentDestination!!.id)
        assertTrue(findAll(activity.window.decorView) { it.id == R.id.bottomNav }.isEmpty())
        // A second dialog appears after logout. Tapping its logout view closes it.
        val success = ShadowDialog.getLatestDialog()
        assertTrue(success.isShowing)
        success.findViewById<View>(R.id.logout).performClick()
        assertFalse(success.isShowing)
        // the next start goes to login
        activity.finish()
        // The new activity reads the same preferences and Firebase state. With the token gone, the
        // start leads to login instead of the main screen.
        val again = launch().get()
        idle(3000)
        assertEquals(R.id.fragmentLogin, mainNav(again).currentDestination!!.id)

        // the next user (no permissions) finds none of jdoe's settings
        again.findViewById<EditText>(R.id.username_edit_text).setText("plee")
        again.findViewById<EditText>(R.id.password_edit_text).setText("secret4")
        again.findViewById<View>(R.id.login_button).performClick()
        idle(3000)
        assertEquals(R.id.homeFragment, mainNav(again).currentDestination!!.id)
        val p = prefs()
        // The phone is stored as bare digits here, while openAccount stored a formatted number for
        // the previous user.
        assertEquals(listOf("Pat Lee", "pat.lee@lakeside.example", "2145550123"), listOf(p.getDisplayName(), p.getDisplayInfo(), p.sharedPreferences.getString("phone", null)))
        // None of jdoe's cost or approval flags may survive the logout into plee's session.
        assertFalse(p.getViewProductCostAtdOnline() || p.isPriceVisible() || p.isApprover())
    }

    @Test
    fun preferences() {
        val activity = openAccount()
        tapRow(activity, "Preferences")
        val fragment = activity.supportFragmentManager.findFragmentByTag("PrefsFrag") as PreferencesFragment
        val b = fragment.binding!!
        // These are the stored defaults: order cut-off on and a start time of 8:00 AM.
        assertTrue(b.orderCutOffCheckBox.isChecked)
        assertEquals("8:00 AM", b.startTimeView.text.toString())
        b.orderCutOffCheckBox.performClick()
        b.showProductCostCheckBox.performClick()
        b.startTimeView.performClick()
        idle()
        // The time picker is the content view of the latest AlertDialog. Setting hour and minute
        // updates startTimeView straight away, before the dialog is dismissed.
        val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as TimePicker
        picker.hour = 9
        picker.minute = 30
        assertEquals("9:30 AM", b.startTimeView.text.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // the default quantities: plus raises one, minus never goes below 1
        val quantities = rows(b.quantityRecyclerView)
        // This reads row 0's quantity before it is raised, so the expected value is first + 1.
        val first = quantities[0].findViewById<TextView>(R.id.quantity_text_view).text.toString().toInt()
        quantities[0].findViewById<View>(R.id.quantity_plus).performClick()
        // The row reading 1 is searched for after the plus click. Pressing minus on it must leave
        // it at 1. If no row reads 1, first throws.
        val single = quantities.first { it.findViewById<TextView>(R.id.quantity_text_view).text.toString() == "1" }
        single.findViewById<View>(R.id.quantity_minus).performClick()
        assertEquals("${first + 1}", quantities[0].findViewById<TextView>(R.id.quantity_text_view).text.toString())
        assertEquals("1", single.findViewById<TextView>(R.id.quantity_text_view).text.toString())
        // an option: sort order
        b.sortOrderView.performClick()
        idle()
        val option = fragment.childFragmentManager.findFragmentByTag("OptionFragment") as OptionFragment
        // Row 1 of the option list is the choice that shows as Price. The Done button applies it
        // to the preferences form.
        rows(option.binding!!.recyclerView)[1].performClick()
        option.binding!!.doneButton.performClick()
        idle()
        assertEquals("Price", b.sortOrderView.text.toString())

        // Saving asks for confirmation first, and only the yes button writes the JSON.
        b.saveButton.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.preference_dialog_yes).performClick()
        idle()
        // Every field checked below is read back from the stored JSON, not from the form.
        val saved = Gson().fromJson(prefs().getPreferencesJson(), PreferencesConfiguration::class.java)
        assertFalse(saved.orderCutOff)
        assertFalse(saved.showProductCost)
        assertEquals("9:30 AM", saved.startTime)
        assertEquals("Price", saved.sortOrder)
        assertEquals(first + 1, saved.productItems!!.items!![0].quantity)
        // isCostHidden follows from showProductCost being saved as false.
        assertTrue(prefs().isCostHidden())
        // MainActivity's observer took the change (and reset the flag after rescheduling)
        assertEquals(false, ViewModelProvider(activity)[MainViewModel::class.java].preferenceChangedLiveData.value)
        // After a confirmed save the preferences dialog is gone from the manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PrefsFrag"))
    }

    @Test
    fun preferencesClosedWithoutSaveKeepStored() {
        val activity = openAccount()
        // The JSON stored before the dialog opens is the baseline that closing without saving has
        // to keep.
        val stored = prefs().getPreferencesJson()
        tapRow(activity, "Preferences")
        val fragment = activity.supportFragmentManager.findFragmentByTag("PrefsFrag") as PreferencesFragment
        fragment.binding!!.orderCutOffCheckBox.performClick()
        fragment.binding!!.ivClose.performClick()
        idle()
        assertEquals(stored, prefs().getPreferencesJson())
        tapRow(activity, "Preferences")
        // Order cut-off starts checked, so a toggle that was never saved must show checked again
        // when the dialog reopens.
        assertTrue((activity.supportFragmentManager.findFragmentByTag("PrefsFrag") as PreferencesFragment).binding!!.orderCutOffCheckBox.isChecked)
    }

    @Test
    fun myCommunications() {
        val activity = openAccount()
        // Page 0 is the signed-in user's own alerts.
        val b = commTab<MyCommunicationsFragment>(activity, 0).binding!!
        // jdoe's stored alerts at 1001
        assertTrue(b.cbDeliveryArrivalSms.isChecked)
        assertFalse(b.cbDeliveryCompleteEmail.isChecked)
        assertTrue(b.cbDeliveryCompleteSms.isChecked)
        // This drops the requests from loading the page, so the next sent() holds only what the
        // save attempt sent.
        sent()
        // saving needs All My Locations: no choice shows the form's error and sends nothing
        b.tvSave.performClick()
        idle(500)
        assertEquals(View.VISIBLE, b.tvLocationError.visibility)
        assertEquals(context.getString(R.string.select_all_locations_error), b.tvLocationError.text.toString())
        // Without a location choice the form shows its error and sends no request at all.
        assertTrue(sent().isEmpty())

        b.ivLocationDropdown.performClick()
        idle()
        // Entry 0 of the location popup is All My Locations.
        pick(0)
        assertEquals("All My Locations", b.tvSelectedLocation.text.toString())
        // Delivery-complete email goes from unchecked to checked. SMS was already checked, so the
        // body carries both as true.
        b.cbDeliveryCompleteEmail.performClick()
        // This switch is the one expected to come back checked when the page reopens.
        b.swUpdatedEta.performClick()
        b.tvSave.performClick()
        idle(1000)
        val requests = sent()
        val put = requests.first { it.startsWith("PUT /communication/preferences/all-locations") }
        assertTrue(put, put.contains("\"DELIVERY_COMPLETE\":{\"email\":true,\"sms\":true}"))
        // The save sends a PUT for all locations and also a POST to writeUserPreference.
        assertTrue(requests.any { it.startsWith("POST /writeUserPreference") })
        assertEquals(context.getString(R.string.comm_profile_updated_success), ShadowToast.getTextOfLatestToast())
        // cancel closes the settings; this device's alert switches come back from the server
        b.tvCancel.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("CommunicationSettingsFragment"))
        // Reopening loads the switches again. swUpdatedEta being checked shows the earlier save
        // reached the server.
        val again = commTab<MyCommunicationsFragment>(activity, 0).binding!!
        assertTrue(again.swUpdatedEta.isChecked)
        assertFalse(again.swInitialEta.isChecked)
    }

    @Test
    fun myCommunicationsWithoutProfile() {
        // akhan has no communication profile at 1001: saving creates it from the sign-in profile
        val activity = openAccount("akhan", "secret3", "ana.khan@lakeside.example", "Ana Khan")
        // akhan's stored profile (name, email, formatted phone) supplies the fields of the new
        // communication profile.
        val b = commTab<MyCommunicationsFragment>(activity, 0).binding!!
        b.ivLocationDropdown.performClick()
        idle()
        pick(0)
        // This drops the page-load requests so only the save's requests are matched.
        sent()
        b.tvSave.performClick()
        idle(1000)
        // The trailing space in the prefix matches only the bare /communication/preferences path,
        // with no query and no further segment such as all-locations.
        val put = sent().first { it.startsWith("PUT /communication/preferences ") }
        // The stored phone "(214) 555-0101" is sent as the digits 2145550101. "Ana Khan" is split
        // into first and last name.
        assertTrue(put, put.contains("\"email\":\"ana.khan@lakeside.example\",\"phone\":\"2145550101\"") &&
            put.contains("\"firstname\":\"Ana\",\"lastname\":\"Khan\""))
        assertEquals(context.getString(R.string.comm_profile_updated_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun teamContactsAndDelete() {
        val activity = openAccount()
        // Page 1 is the team's contacts. The backend has two for jdoe at 1001.
        val team = commTab<TeamCommunicationFragment>(activity, 1)
        val list = team.binding!!.recyclerView
        assertEquals(listOf("john.doe@lakeside.example", "pat.lee@lakeside.example"),
            rows(list).map { it.findViewById<TextView>(R.id.email_text).text.toString() })
        // The contact icon on row 1 (pat.lee) opens the delete dialog, and deleteButton confirms
        // it.
        rows(list)[1].findViewById<View>(R.id.contact_icon).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteButton).performClick()
        idle(1500)
        // The email is URL-encoded in the query, with @ sent as %40, and brandId carries the
        // location number 1001.
        assertTrue(sent().any { it.startsWith("DELETE /communication/users?brandId=1001&email=pat.lee%40lakeside.example") })
        // The success message is searched for as a TextView anywhere in the window's view tree,
        // not read from a toast.
        assertTrue(findAll(team.binding!!.root.rootView) { (it as? TextView)?.text?.toString() == context.getString(R.string.comm_deleted_success) }.isNotEmpty())
        // After the delete the list reloads with only jdoe's own contact.
        assertEquals(listOf("john.doe@lakeside.example"), rows(list).map { it.findViewById<TextView>(R.id.email_text).text.toString() })
    }

    @Test
    fun deleteFailureShowsError() {
        val activity = openAccount()
        val team = commTab<TeamCommunicationFragment>(activity, 1)
        // This opens pat.lee's delete dialog but does not confirm yet.
        rows(team.binding!!.recyclerView)[1].findViewById<View>(R.id.contact_icon).performClick()
        idle()
        // the contact is removed elsewhere before the user confirms
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().delete()
            .url(System.getProperty(BackendUrlInterceptor.PROPERTY) + "/communication/users?brandId=1001&email=pat.lee@lakeside.example&userId=jdoe")
            .build()).execute().close()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteButton).performClick()
        idle(1500)
        // The failed delete shows the toast "Not Found", and the list still holds both contacts.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast())
        assertEquals(2, rows(team.binding!!.recyclerView).size)
    }

    @Test
    fun addExistingUser() {
        val activity = openAccount()
        val team = commTab<TeamCommunicationFragment>(activity, 1)
        // The add button opens a popup. Entry 0 leads to Add Existing User and entry 1 to Create
        // New User.
        team.binding!!.addButton.performClick()
        idle()
        pick(0)
        val add = activity.supportFragmentManager.findFragmentByTag("AddExistingUserFragment") as AddExistingUserFragment
        // Searching "smith" returns one match, and its address is listed by its title.
        add.binding!!.input.setText("smith")
        add.binding!!.add.performClick()
        idle(1000)
        assertEquals(listOf("mia.smith@gulfwheel.example"),
            rows(add.binding!!.recyclerView).map { it.findViewById<TextView>(R.id.title).text.toString() })
    }

    @Test
    fun addExistingUserButtonWaitsForALogin() {
        val activity = openAccount()
        commTab<TeamCommunicationFragment>(activity, 1).binding!!.addButton.performClick()
        idle()
        pick(0)
        val add = (activity.supportFragmentManager.findFragmentByTag("AddExistingUserFragment") as AddExistingUserFragment).binding!!
        // The add button stays unclickable until the input holds some text.
        assertFalse(add.add.isClickable)
        add.input.setText("smith")
        assertTrue(add.add.isClickable)
    }

    @Test
    fun createNewUser() {
        val activity = openAccount()
        val team = commTab<TeamCommunicationFragment>(activity, 1)
        team.binding!!.addButton.performClick()
        idle()
        // Entry 1 of the add popup opens Create New User.
        pick(1)
        val create = activity.supportFragmentManager.findFragmentByTag("CreateNewUserFragment") as CreateNewUserFragment
        val b = create.binding
        b.etFirstName.setText("Ann")
        b.etLastName.setText("Gray")
        b.etEmail.setText("ann.gray@lakeside.example")
        b.ivLocationDropdown.performClick()
        idle()
        // Entry 1 of the location dropdown is chosen so the form has a location before the phone
        // is checked.
        pick(1)
        // the phone must read (ddd) ddd-dddd
        b.etPhoneNumber.setText("5551234567")
        // Bare digits show the phone error and keep submit unclickable. The formatted number
        // clears it.
        assertEquals(View.VISIBLE, b.tvPhoneError.visibility)
        assertFalse(b.tvSubmit.isClickable)
        b.etPhoneNumber.setText("(555) 123-4567")
        assertTrue(b.tvSubmit.isClickable)
        b.cbEmailDeliveryArrival.performClick()
        // This drops the earlier requests so the POST found next is the submit's own.
        sent()
        b.tvSubmit.performClick()
        idle(1500)
        val post = sent().first { it.startsWith("POST /communication/preferences ") }
        assertTrue(post, post.contains("ann.gray@lakeside.example") && post.contains("(555) 123-4567"))
        // A successful submit closes the create dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("CreateNewUserFragment"))
        // the new contact is on the team list
        team.onResume()
        idle(1000)
        assertTrue(rows(team.binding!!.recyclerView).any { it.findViewById<TextView>(R.id.email_text).text.toString() == "ann.gray@lakeside.example" })
    }

    @Test
    fun editExistingUser() {
        val activity = openAccount()
        val team = commTab<TeamCommunicationFragment>(activity, 1)
        // The action icon on row 1 (pat.lee) opens the edit dialog. idle(1000) lets it load the
        // contact.
        rows(team.binding!!.recyclerView)[1].findViewById<View>(R.id.action_icon).performClick()
        idle(1000)
        val edit = activity.supportFragmentManager.findFragmentByTag("EditExistingUserFragment") as EditExistingUserFragment
        val b = edit.binding!!
        assertEquals("Pat", b.etFirstName.text.toString())
        // The phone loaded from the backend is shown formatted as (ddd) ddd-dddd.
        assertEquals("(214) 555-0123", b.etPhoneNumber.text.toString())
        assertTrue(b.cbDeliveryArrivalSms.isChecked)
        b.etLastName.setText("Lee2")
        // A digit in the last name shows its error icon. Setting "Leeds" clears the way for
        // saving.
        assertEquals(View.VISIBLE, b.ivLastNameError.visibility)
        b.etLastName.setText("Leeds")
        b.ivLocationDropdown.performClick()
        idle()
        pick(1)
        // This drops earlier requests so the PUT below is the save's own.
        sent()
        b.tvSave.performClick()
        idle(1500)
        val put = sent().first { it.startsWith("PUT /communication/users") }
        // The update body carries the new last name and the contact's pk CP-2.
        assertTrue(put, put.contains("\"lastname\":\"Leeds\"") && put.contains("\"pk\":\"CP-2\""))
        // A successful save closes the edit dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("EditExistingUserFragment"))
    }
}
