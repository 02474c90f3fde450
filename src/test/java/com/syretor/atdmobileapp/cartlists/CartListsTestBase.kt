/*
 * Sets up the signed-in app for the cart and list tests and records the traffic it sends. start
 * installs a dispatcher on the backend's server. The dispatcher logs each request into `sent` and
 * answers 500 for the `failing` path; every other request goes to the backend. start then stores
 * the session, launches MainActivity and clears the log, so startup requests are not counted. The
 * other helpers find the shown fragments and dialogs, click and then wait, and lay out list rows.
 */
package com.syretor.atdmobileapp.cartlists

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.AppTestBase
import com.syretor.atdmobileapp.MainActivity
import com.syretor.atdmobileapp.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Starting the app signed in, finding the shown screens and dialogs, and the requests the backend got. */
abstract class CartListsTestBase : AppTestBase() {
    /**
     * Set by start; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var activity: MainActivity
    /** "METHOD path body" of each request since the app started. */
    protected val sent = mutableListOf<String>()
    /** Path the stand-in answers with 500 while set. */
    protected var failing: String? = null

    /** Signs in as signing in leaves it (with the cost permission flag login stores) and starts the app. */
    protected fun start(user: String = "jdoe", password: String = "secret1", viewCosts: Boolean = true) {
        // Installed before launch, so the app's first requests are logged and can be made to fail.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                // The server dispatches on its own threads while the tests read `sent`, hence the
                // lock. The body is cloned because reading a buffer consumes it, and
                // backend.dispatch still needs it.
                synchronized(sent) { sent.add("${request.method} $path ${request.body.clone().readUtf8()}") }
                // The encoded path is compared exactly, so a failing path of
                // "/lists/users/jdoe/Winter" does not fail
                // "/lists/users/jdoe/Winter/items/TR10008".
                return if (path == failing) MockResponse().setResponseCode(500).setBody("{}") else backend.dispatch(request)
            }
        }
        storeSession(user, password)
        if (viewCosts) prefs().sharedPreferences.edit().putBoolean("SAVE_VIEW_PRODUCT_COST_ATD_ONLINE", true).apply()
        activity = launch().get()
        // 3000 ms lets the startup requests finish before the log is cleared.
        idle(3000)
        synchronized(sent) { sent.clear() }
    }

    /**
     * The trailing space in the prefix keeps "/lists/users/jdoe" from matching
     * "/lists/users/jdoe/Winter".
     */
    protected fun requests(method: String, path: String) =
        synchronized(sent) { sent.filter { it.startsWith("$method $path ") } }

    protected fun tabHost(): NavHostFragment = tabHost(activity)

    /**
     * Depth first, with each fragment listed before its children.
     */
    protected fun allFragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /**
     * Takes the last added match in that order, so a nested or later screen wins over its host;
     * returns null when none is added.
     */
    protected inline fun <reified T : Fragment> shown(): T? = allFragments().filterIsInstance<T>().lastOrNull { it.isAdded }

    protected fun click(view: View, millis: Long = 1500) {
        // performClick returns true only when a click listener ran.
        assertTrue(view.performClick())
        idle(millis)
    }

    protected fun dialogView(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)

    protected fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView creates view holders only after layout. A 1080 by 4000 px layout holds
        // the rows these tests use, and !! fails for a position outside it.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
