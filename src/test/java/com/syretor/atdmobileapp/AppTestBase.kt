package com.syretor.atdmobileapp

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.syretor.atdmobileapp.backend.StandInBackend
import com.syretor.atdmobileapp.di.BackendUrlInterceptor
import com.syretor.atdmobileapp.models.Location
import com.syretor.atdmobileapp.ui.bottomnavigation.BottomNavigationScreenFragmentNew
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as it starts for real (AtdMobileApplication, then MainActivity) with the stand-in
 * backend running in-process on a free port and the `atd.backend.url` setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected lateinit var backend: StandInBackend
    protected val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Exceptions that escaped to a thread's end (a crash on a device); each test fails on them. */
    protected val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun startBackend() {
        // set before Firebase starts: Crashlytics hands crashes on to this handler instead of exiting
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes.add(e) }
        backend = StandInBackend()
        System.setProperty(BackendUrlInterceptor.PROPERTY, backend.start())
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.getInstance().signOut()
        // Robolectric creates manifest providers lazily: start Firebase as the device would at launch
        context.contentResolver.acquireContentProviderClient("${context.packageName}.firebaseinitprovider")?.close()
    }

    @After
    fun stopBackend() {
        System.clearProperty(BackendUrlInterceptor.PROPERTY)
        backend.stop()
        if (crashes.isNotEmpty()) throw AssertionError("the app crashed", crashes.first())
    }

    /** The app's own preferences, as the screens read them. */
    protected fun prefs() = com.syretor.atdmobileapp.utils.SharedPrefManager(context)

    /**
     * The state that signing in leaves (the stand-in's user jdoe at location 1001; another user at the
     * given location or else their own first one), so the next start goes from the splash to the main screen.
     */
    protected fun storeSession(user: String = "jdoe", password: String = "secret1", location: String? = null) {
        val location = location ?: backend.firstLocationOf(user)!!
        val prefs = prefs()
        prefs.setOnBoardingEnabledOver()
        prefs.putStringPreference("token", "Basic " + android.util.Base64.encodeToString("$user:$password".toByteArray(), android.util.Base64.NO_WRAP))
        prefs.putStringPreference("USER_NAME", user)
        prefs.saveWebsite("atdonline")
        prefs.saveLocationNumber(location)
        backend.locationOf(location)?.let { prefs.saveLocation(Gson().fromJson(it, Location::class.java)) }
    }

    /** The bottom-tab container's NavHostFragment (bottom_nav_graph) in the activity. */
    protected fun tabHost(activity: FragmentActivity): NavHostFragment {
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tabs = main.childFragmentManager.fragments.first { it is BottomNavigationScreenFragmentNew }
        return tabs.childFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    }

    protected fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Runs the main looper through the given time (coroutine delays, posted work), letting background
     * work (the backend calls on Dispatchers.IO) finish and post back in between.
     */
    protected fun idle(millis: Long = 0) {
        val step = 100L
        var left = millis
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left.coerceAtLeast(0))))
            left -= step
            Thread.sleep(30)
        }
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
        repeat(5) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Every visible view with an id or a text, one per line, indented by depth. */
    fun dump(v: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (v.visibility != View.VISIBLE) return out.toString()
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (id != null || text.isNotEmpty()) out.append("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + "\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
        return out.toString()
    }
}
