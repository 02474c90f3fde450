/*
 * Decides where the app goes after the splash screen, optionally putting a device biometric or
 * credential prompt in front of that step. onCreateView inflates the view and builds one
 * BiometricPrompt whose callback handles errors, failed attempts and success. It then reports the
 * device's capability through showMessage, and either calls authenticateWithBiometrics when the
 * BIOMETRIC_ENABLED preference is true or waits two seconds and navigates directly. The success
 * callback and the direct path apply the same preference checks in the same order to pick
 * onboarding, login, account or home. The shared main-dispatcher scope carries those delayed
 * navigations and is cancelled when the fragment pauses or stops.
 */
package com.syretor.atdmobileapp.ui.splash

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSplashBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.showMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Runs on the main dispatcher so navigation after the delay happens on the UI thread; it is
     * created once per fragment instance and its jobs are cancelled in onPause and onStop, which
     * drops any navigation still waiting on its delay while later launches still run; a
     * navigation dropped that way is started again in onResume.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var navigationJob: Job? = null
    private var navigation: suspend CoroutineScope.() -> Unit = {}

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is nulled so
     * the fragment keeps no reference to a destroyed view.
     */
    var binding: FragmentSplashBinding? = null
    /**
     * Assigned in onCreateView before authenticateWithBiometrics is called; reading it earlier
     * throws on the uninitialized lateinit, which that method's catch records to Crashlytics.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var mainExecutor: Executor
    override fun onStop() {
        super.onStop()
        // Cancelling here and in onPause stops a pending two-second navigation from firing after
        // the fragment leaves the foreground.
        scope.coroutineContext.cancelChildren()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (navigationJob?.isCancelled == true) {
            navigationJob = scope.launch(block = navigation)
        }
    }

    override fun onPause() {
        super.onPause()
        scope.coroutineContext.cancelChildren()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout is inflated and bound before the try block, so the binding!! on the return
        // value does not depend on anything inside it succeeding.
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        binding = FragmentSplashBinding.bind(view)
        try {
            // The prompt delivers its callbacks on this main-thread executor, so they may update
            // views and show dialogs directly.
            mainExecutor = ContextCompat.getMainExecutor(requireActivity().applicationContext)
            // Created once here and reused by authenticateWithBiometrics; its callback is the only
            // route by which a biometric attempt leads to navigation.
            biometricPrompt = BiometricPrompt(
                this, mainExecutor,
                object : BiometricPrompt.AuthenticationCallback() {


                    override fun onAuthenticationError(
                        errorCode: Int, errString: CharSequence
                    ) {
                        // A user cancel is shown as a non-cancelable dialog instead of going
                        // through showMessage, so the user must press its button; dismissing it
                        // shows the prompt again.
                        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                            val dialog = Dialog(requireActivity())
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setCancelable(false)
                            dialog.setContentView(R.layout.dialog_alert)
                            val window = dialog.window
                            // A transparent window background lets the dialog_alert layout draw
                            // its own shape without the default dialog frame.
                            window?.setBackgroundDrawableResource(android.R.color.transparent)
                            val cancelButton = dialog.findViewById<TextView>(R.id.txtYes)!!
                            val titalTextView = dialog.findViewById<TextView>(R.id.tvTitle)!!
                            val messageTextView = dialog.findViewById<TextView>(R.id.tvMessage)!!
                            titalTextView.text = getString(R.string.error_user_canceled)
                            messageTextView.text = getString(R.string.message_no_fingerprint)
                            // Kind 0 makes ClickDispatchListener cast its target to Dialog and
                            // dismiss it.
                            cancelButton.setOnClickListener(
                                ClickDispatchListener(
                                    dialog, 0
                                )
                            )
                            dialog.setOnDismissListener { authenticateWithBiometrics() }
                            dialog.show()
                        } else {
                            // Each error code maps to a string resource. If building the message
                            // throws, the exception is logged to Crashlytics and replaced by the
                            // error_unknown text, so showMessage always gets a string.
                            val msg = try {
                                when (errorCode) {
                                    BiometricPrompt.ERROR_CANCELED -> {
                                        getString(R.string.error_canceled)
                                    }

                                    BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                                        getString(R.string.error_hw_not_present)
                                    }

                                    BiometricPrompt.ERROR_HW_UNAVAILABLE -> {
                                        getString(R.string.error_hw_unavailable)
                                    }

                                    BiometricPrompt.ERROR_LOCKOUT -> {
                                        getString(R.string.error_lockout)
                                    }

                                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                                        getString(R.string.error_lockout_permanent)
                                    }

                                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                        getString(R.string.cancel_authentication)
                                    }

                                    // Besides returning a message, this case opens the system
                                    // enrollment screen for a weak biometric or a device
                                    // credential. If starting it throws, only a console line is
                                    // printed and the no-biometrics message is still returned.
                                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                                        try {
                                            val enrollIntent = Intent(
                                                Settings.ACTION_BIOMETRIC_ENROLL
                                            )
                                            enrollIntent.putExtra(
                                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                                BiometricManager.Authenticators.BIOMETRIC_WEAK
                                                        or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                            )
                                            startActivityForResult(enrollIntent, 10)
                                        } catch (e: java.lang.Exception) {
                                            println("biometric api level")
                                        }
                                        getString(R.string.error_no_biometrics)
                                    }

                                    BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> {
                                        getString(R.string.error_security_update_required)
                                    }

                                    BiometricPrompt.ERROR_TIMEOUT -> {
                                        getString(R.string.error_time_out)
                                    }

                                    BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> {
                                        getString(R.string.error_unable_to_process)
                                    }

                                    BiometricPrompt.ERROR_USER_CANCELED -> {
                                        getString(R.string.error_user_canceled)
                                    }

                                    // Unlike the no-biometrics case, starting the enrollment
                                    // screen here has no try of its own. A failure therefore falls
                                    // to the outer catch, and the user sees error_unknown instead.
                                    BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                                        val intent = Intent(
                                            Settings.ACTION_BIOMETRIC_ENROLL
                                        )
                                        intent.putExtra(
                                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                            BiometricManager.Authenticators.BIOMETRIC_WEAK
                                                    or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                        )
                                        startActivityForResult(intent, 10)
                                        getString(R.string.error_no_device_credentials)
                                    }

                                    BiometricPrompt.ERROR_VENDOR -> {
                                        getString(R.string.error_vendor)
                                    }

                                    BiometricPrompt.ERROR_NO_SPACE -> {
                                        getString(R.string.error_no_space)
                                    }

                                    else -> {
                                        getString(R.string.error_unknown)
                                    }
                                }
                            } catch (exception: Exception) {
                                val crashlytics = FirebaseCrashlytics.getInstance()
                                crashlytics.log("Exception in getErrorMessage of SplashFragment: " + exception.message)
                                crashlytics.recordException(exception)
                                getString(R.string.error_unknown)
                            }
                            showMessage(msg)
                        }
                    }

                    // Called for a rejected attempt while the prompt stays open, so the user can
                    // try again; only a message is shown and nothing navigates.
                    override fun onAuthenticationFailed() {
                        showMessage(getString(R.string.error_unknown))
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        showMessage(getString(R.string.authentication_succeeded))
                        // Navigation waits 2000 ms so the success message is seen first. The first
                        // matching case wins: no onboarding status goes to onboarding, then no
                        // token to login, then no user details to account, then a customer id to
                        // home, otherwise account.
                        navigation = {
                            delay(2000)
                            if (sharedPrefManager.sharedPreferences.getString("IS_ONBOARDING_STATUS", null) == null) {
                                findNavController().navigate(R.id.action_splashFragment_to_onboardingFragment)
                            } else if (sharedPrefManager.sharedPreferences.getString("token", null) == null) {
                                findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
                            } else if (sharedPrefManager.getUserName() == null) {
                                findNavController().navigate(R.id.action_splashFragment_to_accountFragment)
                            } else if (sharedPrefManager.getLocationNumber() != null) {
                                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                            } else if (sharedPrefManager.getLocationNumber() == null) {
                                findNavController().navigate(R.id.action_splashFragment_to_accountFragment)
                            }
                        }
                        navigationJob = scope.launch(block = navigation)
                    }
                })
            // The capability check only reports problems to the user. BIOMETRIC_SUCCESS and
            // BIOMETRIC_ERROR_NONE_ENROLLED fall through silently, and the result does not decide
            // whether the prompt is shown below.
            val biometricManager = BiometricManager.from(requireActivity().applicationContext)
            when (biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )) {
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    showMessage(getString(R.string.label_something_went_wrong))
                }

                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                    showMessage(getString(R.string.error_security_update_required))
                }

                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    showMessage(getString(R.string.error_unknown))
                }

                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                    showMessage(getString(R.string.error_unknown))
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    showMessage(getString(R.string.no_biometric_hardware_available))
                }
            }
            // The BIOMETRIC_ENABLED preference, false when absent, chooses between prompting first
            // and navigating directly.
            if (sharedPrefManager.sharedPreferences.getBoolean("BIOMETRIC_ENABLED", false)) {
                authenticateWithBiometrics()
            } else {

                // Same delay and decision chain as the success callback; for example, a stored
                // onboarding status and token but no user details lead to the account screen.
                navigation = {
                    delay(2000)
                    if (sharedPrefManager.sharedPreferences.getString("IS_ONBOARDING_STATUS", null) == null) {
                        findNavController().navigate(R.id.action_splashFragment_to_onboardingFragment)
                    } else if (sharedPrefManager.sharedPreferences.getString("token", null) == null) {
                        findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
                    } else if (sharedPrefManager.getUserName() == null) {
                        findNavController().navigate(R.id.action_splashFragment_to_accountFragment)
                    } else if (sharedPrefManager.getLocationNumber() != null) {
                        findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                    } else if (sharedPrefManager.getLocationNumber() == null) {
                        findNavController().navigate(R.id.action_splashFragment_to_accountFragment)
                    }
                }
                navigationJob = scope.launch(block = navigation)
            }
        } catch (exception: Exception) {
        }
        return binding!!.root

    }

    /**
     * Shows the system prompt accepting a weak biometric or the device PIN, pattern or password.
     * No negative button is set, since the library rejects one when DEVICE_CREDENTIAL is allowed.
     * Results arrive through the callback built in onCreateView, and any exception here is only
     * recorded to Crashlytics.
     */
    fun authenticateWithBiometrics() {
        try {

            val promptInfo =
                BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.title_biometric))
                    .setSubtitle(getString(R.string.subtitle_biometric))
                    .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
                                or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    ).build()
            biometricPrompt.authenticate(promptInfo)

        } catch (exception: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Exception in authenticateWithBiometrics of SplashFragment: " + exception.message)
            crashlytics.recordException(exception)
        }
    }

    companion object
}
