/*
 * Tests the app's start: splash routing with or without a stored session or location, paging
 * through and finishing onboarding, and the biometric prompt's cancel and success outcomes. Each
 * test launches MainActivity, idles past the splash and checks the main NavController's
 * destination. Prompt outcomes are driven by fetching the callback that androidx.biometric keeps
 * in its activity-scoped view model and calling it directly.
 */
package com.syretor.atdmobileapp

import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: splash routing, onboarding, the biometric prompt. */
class StartTest : StartMainTestBase() {

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment f plus its item id, which by
     * default is the position, so f$page finds that page inside the onboarding fragment; !! throws
     * if the page has not been created yet.
     */
    private fun clickOnPage(activity: FragmentActivity, page: Int, button: Int) {
        val onboarding = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        onboarding.childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<TextView>(button).performClick()
        idle(500)
    }

    /** The callback the splash gave its BiometricPrompt, as androidx.biometric keeps it for the activity. */
    private fun promptCallback(activity: FragmentActivity): BiometricPrompt.AuthenticationCallback {
        // BiometricViewModel and its getClientCallback method are internal to androidx.biometric
        // and reached by reflection, so a rename in the library breaks these tests;
        // ViewModelProvider(activity) returns the activity-scoped instance that holds the prompt's
        // callback.
        @Suppress("UNCHECKED_CAST")
        val vmClass = Class.forName("androidx.biometric.BiometricViewModel") as Class<ViewModel>
        val viewModel = ViewModelProvider(activity)[vmClass]
        return vmClass.getDeclaredMethod("getClientCallback").apply { isAccessible = true }
            .invoke(viewModel) as BiometricPrompt.AuthenticationCallback
    }

    @Test
    fun firstStartShowsOnboardingAndItsButtonsPageThrough() {
        val activity = launch().get()
        idle(2100)
        assertEquals(R.id.onboardingFragment, nav(activity).currentDestination!!.id)
        val pager = activity.view<ViewPager2>(R.id.pager)
        assertEquals(0, pager.currentItem)
        clickOnPage(activity, 0, R.id.first_text_view)   // NEXT
        assertEquals(1, pager.currentItem)
        clickOnPage(activity, 1, R.id.first_text_view)   // BACK
        assertEquals(0, pager.currentItem)
        clickOnPage(activity, 0, R.id.second_text_view)  // SKIP
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun finishingOnboardingSetsTheFlagAndRestartsIntoLogin() {
        val activity = launch().get()
        idle(2100)
        // Jumps straight to page 1, then taps its NEXT and afterwards GET STARTED on page 2.
        activity.view<ViewPager2>(R.id.pager).currentItem = 1
        idle(500)
        clickOnPage(activity, 1, R.id.second_text_view)  // NEXT
        assertEquals(2, activity.view<ViewPager2>(R.id.pager).currentItem)
        clickOnPage(activity, 2, R.id.second_text_view)  // GET STARTED

        // The flag is stored as the string "true", and finishing hands off to a fresh
        // MainActivity.
        assertEquals("true", prefs().sharedPreferences.getString("IS_ONBOARDING_STATUS", null))
        assertTrue(activity.isFinishing)
        // generateSequence pulls started intents until the one for MainActivity, and first()
        // throws if they run out before it; that intent builds the restarted activity, which now
        // routes to login.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        val next = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle(2100)
        assertEquals(R.id.fragmentLogin, nav(next).currentDestination!!.id)
    }

    @Test
    fun storedSessionOpensTheMainScreenAndNoLocationTheAccount() {
        storeSession()
        val activity = launch().get()
        idle(2100)
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)

        // commit() writes synchronously, so the next launch already sees no location number and
        // routes to accountFragment.
        prefs().sharedPreferences.edit().remove("LOCATION_NUMBER").commit()
        val second = launch().get()
        idle(2100)
        assertEquals(R.id.accountFragment, nav(second).currentDestination!!.id)
    }

    @Test
    fun aPauseDuringTheSplashDelayStillRoutesOnResume() {
        storeSession()
        val main = launch()
        idle(500)
        // Pausing and resuming inside the splash delay must not drop the pending routing.
        main.pause().resume()
        idle(2100)
        assertEquals(R.id.homeFragment, nav(main.get()).currentDestination!!.id)
    }

    @Test
    fun cancelledBiometricPromptShowsTheAlertDialog() {
        storeSession()
        // With biometrics enabled and a stored session, routing waits for the prompt.
        prefs().sharedPreferences.edit().putBoolean("BIOMETRIC_ENABLED", true).commit()
        val activity = launch().get()
        idle(2100)
        // the prompt holds the way on: no routing without it
        assertEquals(R.id.splashFragment, nav(activity).currentDestination!!.id)

        // A user cancel shows the dialog with the cancelled title and no-fingerprint message; its
        // yes button closes it and the app still stays on the splash.
        promptCallback(activity).onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "cancelled")
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.error_user_canceled), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(activity.getString(R.string.message_no_fingerprint), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<TextView>(R.id.txtYes).performClick()
        assertFalse(dialog.isShowing)
        idle(2100)
        assertEquals(R.id.splashFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun biometricSuccessRoutesAsTheSplashDoes() {
        storeSession()
        prefs().sharedPreferences.edit().putBoolean("BIOMETRIC_ENABLED", true).commit()
        val activity = launch().get()
        idle(500)
        // AuthenticationResult has no public constructor, so its first declared constructor is
        // made accessible and given a null crypto object and the biometric result type.
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.first().apply { isAccessible = true }
            .newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC) as BiometricPrompt.AuthenticationResult
        // A successful authentication through the callback routes to home.
        promptCallback(activity).onAuthenticationSucceeded(result)
        idle(2100)
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)
    }
}
