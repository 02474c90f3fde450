/*
 * Covers sign-in against the MockWebServer backend: one location leads straight to home, several
 * lead through a location list, and several websites through a profile choice first. Every test
 * starts past onboarding with openLogin(); most then sign in with signIn() and assert the
 * NavController destination and the values stored in preferences. The Firebase tests also check
 * the signed-in user and the users collection in Firestore. Other cases cover the remember-me
 * prefill, a wrong or empty password, failing or empty location searches, the outside links and
 * the biometric switch.
 */
package com.syretor.atdmobileapp

import android.content.Intent
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Sign in, choose profile, select location, biometric switch. */
class SignInTest : StartMainTestBase() {

    /** Starts the app past onboarding: the splash routes to the login screen. */
    private fun openLogin(): FragmentActivity {
        // The onboarding flag is set first so the splash routes to login; idle(2100) lets the
        // splash finish before the destination is checked.
        prefs().setOnBoardingEnabledOver()
        val activity = launch().get()
        idle(2100)
        assertEquals(R.id.fragmentLogin, nav(activity).currentDestination!!.id)
        return activity
    }

    private fun signIn(activity: FragmentActivity, user: String, password: String) {
        activity.view<EditText>(R.id.username_edit_text).setText(user)
        activity.view<EditText>(R.id.password_edit_text).setText(password)
        activity.view<Button>(R.id.login_button).performClick()
        idle(1000)
    }

    /**
     * Builds the HTTP Basic value from user:password; NO_WRAP keeps Base64 from appending a line
     * break, so the value can equal the stored token exactly.
     */
    private fun basic(user: String, password: String) =
        "Basic " + android.util.Base64.encodeToString("$user:$password".toByteArray(), android.util.Base64.NO_WRAP)

    @Test
    fun oneLocationSignsInAndOpensTheMainScreen() {
        val activity = openLogin()
        // Remember me is checked so the credentials are kept under USER_REQUEST, user and password
        // joined by a hyphen.
        activity.view<CompoundButton>(R.id.remember_me_check_box).isChecked = true
        signIn(activity, "jdoe", "secret1")

        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)
        val p = prefs()
        assertEquals(basic("jdoe", "secret1"), p.getToken())
        assertEquals("jdoe", p.getUserName())
        assertEquals("John Doe", p.getDisplayName())
        assertEquals("atdonline", p.getWebsite())
        assertEquals("1001", p.getLocationNumber())
        assertEquals("101", p.sharedPreferences.getString("SERVICING_DC", null))
        assertEquals("2200 Lakeside Blvd", p.getLocation()!!.address!!.address1)
        assertEquals("APPROVE_ORDERS", p.sharedPreferences.getString("APPROVE_ORDERS", null))
        assertEquals("jdoe-secret1", p.sharedPreferences.getString("USER_REQUEST", null))
        // Firebase Auth sign-in and the user's record in Firestore
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // get().result reads the Firestore task's result directly, which only works once the task
        // has completed; the record for the signed-in uid must carry the display name.
        val stored = FirebaseFirestore.getInstance().collection("users").get().result.toObjects(User::class.java)
        assertEquals("John Doe", stored.single { it.uid == uid }.name)
    }

    @Test
    fun twoUsersGetTheirOwnFirebaseIdentities() {
        signIn(openLogin(), "jdoe", "secret1")
        val first = FirebaseAuth.getInstance().currentUser!!.uid
        prefs().removePreference("token")  // the next start goes to login again
        val next = launch().get()
        idle(2100)
        signIn(next, "plee", "secret4")
        val second = FirebaseAuth.getInstance().currentUser!!.uid
        // Different accounts must get different Firebase uids, and both user records stay in the
        // collection.
        assertTrue(first != second)
        assertEquals("Pat Lee", prefs().getDisplayName())
        val stored = FirebaseFirestore.getInstance().collection("users").get().result.toObjects(User::class.java)
        assertEquals(mapOf(first to "John Doe", second to "Pat Lee"), stored.associate { it.uid to it.name })
    }

    @Test
    fun savedLoginPrefillsTheFields() {
        // A stored USER_REQUEST is split back into user name and password and also ticks remember
        // me.
        prefs().putStringPreference("USER_REQUEST", "jdoe-secret1")
        val activity = openLogin()
        assertEquals("jdoe", activity.view<EditText>(R.id.username_edit_text).text.toString())
        assertEquals("secret1", activity.view<EditText>(R.id.password_edit_text).text.toString())
        assertTrue(activity.view<CompoundButton>(R.id.remember_me_check_box).isChecked)
    }

    @Test
    fun aSavedPasswordHoldingAHyphenIsPrefilledWhole() {
        // The value is split at its first hyphen only: jdoe-se-cret1 gives the user jdoe and the
        // password se-cret1.
        prefs().putStringPreference("USER_REQUEST", "jdoe-se-cret1")
        assertEquals("se-cret1", openLogin().view<EditText>(R.id.password_edit_text).text.toString())
    }

    @Test
    fun severalLocationsOpenTheLocationListAndTheChosenOneIsStored() {
        val activity = openLogin()
        signIn(activity, "msmith", "secret2")
        // Three locations lead to the location list, and the website is stored before any location
        // is chosen; tapping row 1 then stores location 2002 and opens home.
        assertEquals(R.id.serviceTechLoginLocationsFragment, nav(activity).currentDestination!!.id)
        assertEquals("tirepros", prefs().getWebsite())

        val list = activity.view<RecyclerView>(R.id.locations_recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(500)
        assertEquals("2002", prefs().getLocationNumber())
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun twoWebsitesChooseAProfileThenALocation() {
        val activity = openLogin()
        signIn(activity, "akhan", "secret3")
        // Two websites lead to the profile screen first, with the multiple-profile flag set.
        assertEquals(R.id.profileFragments, nav(activity).currentDestination!!.id)
        assertTrue(prefs().sharedPreferences.getBoolean("MULTIPLE_PROFILE_AVAILABLE", false))

        // avatar picks the B2B profile with website atdonline, whose location list shows two
        // locations.
        activity.view<android.view.View>(R.id.avatar).performClick()
        idle(1000)
        assertEquals("B2B", prefs().sharedPreferences.getString("USER_AGENT_PROFILE", null))
        assertEquals("atdonline", prefs().getWebsite())
        assertEquals(R.id.serviceTechLoginLocationsFragment, nav(activity).currentDestination!!.id)
        assertEquals(2, activity.view<RecyclerView>(R.id.locations_recycler_view).adapter!!.itemCount)

        // back to the profiles: the other one
        nav(activity).popBackStack()
        idle(500)
        // check_icon picks the other profile, AIP with tirepros.
        activity.view<android.view.View>(R.id.check_icon).performClick()
        idle(1000)
        assertEquals("AIP", prefs().sharedPreferences.getString("USER_AGENT_PROFILE", null))
        assertEquals("tirepros", prefs().getWebsite())
    }

    @Test
    fun wrongPasswordShowsRetryAndDropsTheToken() {
        val activity = openLogin()
        signIn(activity, "jdoe", "wrong")
        val button = activity.view<Button>(R.id.login_button)
        // A failed login relabels the button to RETRY and leaves no token stored.
        assertEquals(Common.RETRY, button.text.toString())
        assertNull(prefs().getToken())
        assertEquals(R.id.fragmentLogin, nav(activity).currentDestination!!.id)

        // RETRY signs in again with what the fields hold now
        activity.view<EditText>(R.id.password_edit_text).setText("secret1")
        button.performClick()
        idle(1000)
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun emptyPasswordKeepsTheButtonOffAndSendsNothing() {
        val activity = openLogin()
        // The request count is read first so the check below can show that no request left the
        // app.
        val before = backend.server.requestCount
        signIn(activity, "jdoe", "")
        // With an empty password the button stays unclickable.
        assertFalse(activity.view<Button>(R.id.login_button).isClickable)
        assertEquals(before, backend.server.requestCount)
        assertNull(prefs().getToken())
    }

    @Test
    fun forgotPasswordAndWebsiteLinksOpenTheirPages() {
        val activity = openLogin()
        activity.view<android.view.View>(R.id.forgot_password_text_view).performClick()
        // nextStartedActivity removes the intent it returns, so the following call sees the
        // website link's intent.
        val forgot = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, forgot.action)
        assertEquals("https://www.partner-portal.example/login/forgotPassword", forgot.dataString)
        activity.view<android.view.View>(R.id.atdonline_text_view).performClick()
        assertEquals(Common.DEV_ATDONLINE, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun biometricSwitchIsStoredAndTheNextStartWaitsForThePrompt() {
        val activity = openLogin()
        val switch = activity.view<CompoundButton>(R.id.biometric_switch)
        // The switch writes BIOMETRIC_ENABLED as true when on and removes the key when off rather
        // than storing false.
        switch.isChecked = true
        assertTrue(prefs().sharedPreferences.getBoolean("BIOMETRIC_ENABLED", false))
        switch.isChecked = false
        assertFalse(prefs().sharedPreferences.contains("BIOMETRIC_ENABLED"))
        switch.isChecked = true
        signIn(activity, "jdoe", "secret1")
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)

        // the next start routes only after the prompt (StartTest drives its outcomes)
        val next = launch().get()
        idle(2100)
        assertEquals(R.id.splashFragment, nav(next).currentDestination!!.id)
    }

    @Test
    fun locationsFailureGivesTheButtonBack() {
        val activity = openLogin()
        // failRequests answers /locations/search with a 500 and passes every other request on; the
        // login then falls back with the button shown again and the progress bar hidden.
        failRequests("/locations/search")
        signIn(activity, "jdoe", "secret1")
        assertEquals(R.id.fragmentLogin, nav(activity).currentDestination!!.id)
        assertEquals(android.view.View.VISIBLE, activity.view<Button>(R.id.login_button).visibility)
        assertTrue(activity.view<android.view.View>(R.id.progress_bar).visibility != android.view.View.VISIBLE)
    }

    @Test
    fun userWithoutLocationsStaysOnTheLoginScreen() {
        val activity = openLogin()
        // Unlike failRequests, this matches the path exactly and answers with the default 200 and
        // an empty locations array; every other request still goes to backend.dispatch.
        backend.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                if (request.requestUrl!!.encodedPath == "/locations/search") okhttp3.mockwebserver.MockResponse().setBody("""{"locations":[]}""")
                else backend.dispatch(request)
        }
        signIn(activity, "jdoe", "secret1")
        assertEquals(R.id.fragmentLogin, nav(activity).currentDestination!!.id)
        assertEquals(android.view.View.VISIBLE, activity.view<Button>(R.id.login_button).visibility)
    }
}
