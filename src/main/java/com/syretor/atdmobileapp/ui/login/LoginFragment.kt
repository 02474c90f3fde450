/*
 * Drives the sign-in screen. The two text fields enable and style the login button, and the
 * button's current label decides what a tap does. Two LiveData observers, one for the user result
 * and one for the location result, move the button through loading, retry and next states. A
 * successful user result is matched against the typed username in handleUserList, which records
 * the applicable website profile in shared preferences and then starts loading the user's
 * locations. Analytics and Crashlytics handles are assigned in onCreateView, and onViewCreated
 * depends on them being set first.
 */
package com.syretor.atdmobileapp.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentLoginBinding
import com.syretor.atdmobileapp.models.Location
import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.models.Users
import com.syretor.atdmobileapp.ui.selectlocation.SelectLocationViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.FirebaseAnalyticsManager
import com.syretor.atdmobileapp.utils.FirebaseCrashlyticsManager
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showToast
import com.syretor.atdmobileapp.utils.showView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! use assumes it runs while
     * the view exists, otherwise it throws.
     */
    var binding: FragmentLoginBinding? = null
    val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Trimmed copies of the two fields, written by the text watcher only while both are non-empty;
     * handleUserList compares userName against each returned user's username.
     */
    var userName: String = ""
    var password: String = ""

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    lateinit var firebaseAuth: FirebaseAuth

    lateinit var firestoreDatabase: FirebaseFirestore

    lateinit var firebaseAnalytics: FirebaseAnalytics

    //Crashlytics
    lateinit var firebaseCrashlytics: FirebaseCrashlytics
    private val selectLocationViewModel by viewModels<SelectLocationViewModel>()
    /**
     * Holds at most the single user from the latest successful user result; a success with null
     * data leaves the previous list in place.
     */
    private var users: List<User> = listOf()
    /**
     * -1 when no single profile was chosen (no match yet, or both websites available), 1 for
     * tirepros only and 2 for atdonline only, as set in handleUserList.
     */
    var selectedProfile: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        val editTextFields = listOf<TextInputEditText>(binding!!.usernameEditText, binding!!.passwordEditText)

        editTextFields.forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Reads both fields rather than s, so a change in either one re-evaluates the
                // pair; for example "a " and "b" trim to non-empty and enable the button, while "
                // " in either field disables it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    val emailText = binding!!.usernameEditText.text.toString().trim()
                    val passwordText = binding!!.passwordEditText.text.toString().trim()

                    if (emailText.isNotEmpty() && passwordText.isNotEmpty()) {
                        binding!!.loginButton.isClickable = true
                        // The enabled style depends on the saved website: tirepros gets its own
                        // drawable, while atdonline and any other value share the atdo drawable.
                        if (sharedPrefManager.getWebsite() == "tirepros") {
                            binding!!.loginButton.setBackgroundDrawable(resources.getDrawable(R.drawable.login_button_background))
                            binding!!.loginButton.setTextColor(resources.getColor(R.color.white))
                        } else if (sharedPrefManager.getWebsite() == "atdonline") {
                            binding!!.loginButton.setBackgroundDrawable(resources.getDrawable(R.drawable.login_button_background_atdo))
                            binding!!.loginButton.setTextColor(resources.getColor(R.color.white))
                        }

                        else {
                            binding!!.loginButton.setBackgroundDrawable(resources.getDrawable(R.drawable.login_button_background_atdo))
                            binding!!.loginButton.setTextColor(resources.getColor(R.color.white))
                        }
                        userName = emailText
                        password = passwordText
                    } else {
                        // isClickable false blocks taps, and the grey drawable and text colour
                        // mark the disabled state.
                        binding!!.loginButton.isClickable = false
                        binding!!.loginButton.setBackgroundDrawable(resources.getDrawable(R.drawable.background_login_btn_disable))
                        binding!!.loginButton.setTextColor(resources.getColor(R.color.disable_login_btn_text))

                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }


        // Turning the switch on stores the raw, untrimmed field text as "username-password" under
        // USER_REQUEST, but only if both fields hold text at that moment. Turning it off deletes
        // the key, so the next view creation starts with empty fields.
        binding!!.saveLoginSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                lifecycleScope.launch {
                    if (binding!!.usernameEditText.text.toString().isNotEmpty() && binding!!.passwordEditText.text.toString().isNotEmpty()) {
                        val editor =
                            sharedPrefManager.sharedPreferences.edit()
                        editor.putString(
                            "USER_REQUEST",
                            "${binding!!.usernameEditText.text.toString()}-${binding!!.passwordEditText.text.toString()}"
                        )
                        editor.apply()
                    }
                }
            } else {
                sharedPrefManager.sharedPreferences.edit().remove("USER_REQUEST").apply()
            }
        }
        // Must be assigned here because onViewCreated logs events through firebaseAnalytics right
        // after this method returns.
        firebaseAnalytics = FirebaseAnalyticsManager.getAnalytics(requireContext())

        // The Crashlytics instance is kept in a shared holder and created only once; the assertion
        // below holds because the holder was just filled if it was null.
        if (FirebaseCrashlyticsManager.crashlytics == null) {
            FirebaseCrashlyticsManager.crashlytics = FirebaseCrashlytics.getInstance()
        }
        firebaseCrashlytics = FirebaseCrashlyticsManager.crashlytics!!

        // Sets which header text view is visible and the tint of the password field's end icon;
        // any website other than tirepros or atdonline falls back to the atdonline look.
        if (sharedPrefManager.getWebsite() == "tirepros") {
            showView(binding!!.tireprosTextView)
            hideView(binding!!.atdonlineTextView)

            val defaultColor =
                ContextCompat.getColor(requireContext(), R.color.tirepros_color_primary)
            val colorStateList = ColorStateList.valueOf(defaultColor)

            binding!!.passwordInputLayout.setEndIconTintList(
                colorStateList)

        } else if (sharedPrefManager.getWebsite() == "atdonline") {
            hideView(binding!!.tireprosTextView)
            showView(binding!!.atdonlineTextView)

            val defaultColor = ContextCompat.getColor(requireContext(), R.color.atdo_primary_green)
            val colorStateList = ColorStateList.valueOf(defaultColor)

            binding!!.passwordInputLayout.setEndIconTintList(
                colorStateList)


        } else {
            // Default website settings
            hideView(binding!!.tireprosTextView)
            showView(binding!!.atdonlineTextView)

            val defaultColor = ContextCompat.getColor(requireContext(), R.color.atdo_primary_green)
            val colorStateList = ColorStateList.valueOf(defaultColor)

            binding!!.passwordInputLayout.setEndIconTintList(
                colorStateList)
        }

        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance()
        firestoreDatabase = FirebaseFirestore.getInstance()



        // The bottom navigation belongs to the activity layout; the safe call copes with it being
        // absent, and the bar is hidden while this screen shows.
        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigationView?.let { hideView(it) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; observers are registered on viewLifecycleOwner, so they are
        // removed when the view is destroyed.
        binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val bundle = Common.createEventBundle(
            firebaseAnalytics,
            sharedPrefManager,
            "Login",
            "Login",
            "Impression",
            "Viewed login screen"
        )
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Login")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding!!.loginButton.setOnClickListener {
            // The button label doubles as state: the user observer sets RETRY after an error, the
            // location observer sets NEXT after locations load, and each label selects a different
            // action.
            when (binding!!.loginButton.text) {
                Common.NEXT -> {
                    // When credentials are saved, the analytics user ID and the USER_ID property
                    // take the part of USER_REQUEST before the first hyphen, so "jdoe-secret"
                    // gives "jdoe".
                    if (sharedPrefManager.sharedPreferences.getString("USER_REQUEST", null) != null) {
                        firebaseAnalytics.setUserId(
                            sharedPrefManager.sharedPreferences.getString(
                                "USER_REQUEST", null
                            )?.split("-")?.first().toString()
                        )
                        firebaseAnalytics.setUserProperty(
                            Common.USER_ID,
                            sharedPrefManager.sharedPreferences.getString("USER_REQUEST", null)
                                ?.split("-")?.first().toString()
                        )
                    }
                    // Only when both stored values are non-empty is the click logged, the
                    // ClickListener built with 1 run, and the permission list requested.
                    if (userName.isNotEmpty() && password.isNotEmpty()) {
                        //Call Login API
                        val bundleLoginButtonClick = Common.createEventBundle(
                            firebaseAnalytics,
                            sharedPrefManager,
                            "Login",
                            "Login",
                            "Click",
                            "Login Button Clicked"
                        )
                        bundleLoginButtonClick.putString(
                            FirebaseAnalytics.Param.SCREEN_NAME,
                            "Login"
                        )

                        firebaseAnalytics.logEvent(
                            FirebaseAnalytics.Param.VALUE,
                            bundleLoginButtonClick
                        )

                        ClickListener(this, 1).onClick(it)
                        loginViewModel.getPermissionList()
                    }
                }

                // DONE and RETRY both only rerun the ClickListener built with 1.
                Common.DONE -> {
                    ClickListener(this, 1).onClick(it)
                }

                Common.RETRY -> {
                    ClickListener(this, 1).onClick(it)
                }

                // Navigates with action_myNav and then removes LOCATION_URL from preferences,
                // whether or not a URL was stored.
                Common.NEXDONE -> {
                    val locationUrl = sharedPrefManager.getLocationUrl()
                    if (locationUrl.isNullOrEmpty()) {
                        findNavController().navigate(R.id.action_myNav)

                        val editor = sharedPrefManager.sharedPreferences.edit()
                        editor.remove(Common.LOCATION_URL)
                        editor.apply()
                    } else {
                        findNavController().navigate(R.id.action_myNav)

                        val editor = sharedPrefManager.sharedPreferences.edit()
                        editor.remove(Common.LOCATION_URL)
                        editor.apply()
                    }
                }

            }
        }

        // Loading shows the spinner and hides the button. Error restores the button labelled RETRY
        // with the retry background. Success passes the user to handleUserList, and the spinner
        // stays visible unless that method reports a failure or the location result arrives.
        loginViewModel.userRepository.user.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                    hideView(binding!!.loginButton)
                }

                is NetworkResult.Error -> {
                    binding!!.progressBar.visibility = View.GONE
                    showView(binding!!.loginButton)
                    binding!!.loginButton.text = Common.RETRY
                    binding!!.loginButton.setBackgroundResource(R.drawable.ic_login_btn_retry)
                    binding!!.loginButton.setTextColor(resources.getColor(R.color.white))
                }

                is NetworkResult.Success -> {
                    if (it.data != null) {
                        // The cast expects the success payload to be a single User, which is
                        // wrapped in a one-element list for handleUserList.
                        users = listOf(it.data as User)
                    }
                    handleUserList(users)
                }

                else -> {}
            }
        }

        // Loading and Error mirror the user observer, except that Error keeps the current label.
        // Success relabels the button NEXT and forwards the result to a ResultObserver built with
        // 1. Any result that is not Loading, Success or Error navigates to loginCrashFragment.
        selectLocationViewModel.locationRepository.location.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                    hideView(binding!!.loginButton)
                }

                is NetworkResult.Success -> {
                    binding!!.progressBar.visibility = View.GONE
                    showView(binding!!.loginButton)
                    binding!!.loginButton.text = Common.NEXT
                    ResultObserver(this, 1).onChanged(it)
                }

                is NetworkResult.Error -> {
                    Log.d("TAG", "onViewCreated: ${it.message.toString()}")
                    binding!!.progressBar.visibility = View.GONE
                    showView(binding!!.loginButton)
                }

                else -> {
                    findNavController().navigate(R.id.loginCrashFragment)
                }
            }

        }
        // This is a second observer on the same user LiveData, so every user result reaches both
        // this ResultObserver and the lambda above.
        loginViewModel.userRepository.user.observe(viewLifecycleOwner, ResultObserver(this, 0))
        binding!!.forgotPasswordTextView.setOnClickListener(ClickListener(this, 0))
        binding!!.biometricSwitch.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding!!.atdonlineTextView.setOnClickListener {
            val myWebLink = Intent(Intent.ACTION_VIEW)
            myWebLink.data = Uri.parse(Common.DEV_ATDONLINE)
            startActivity(myWebLink)
        }

        // Saved credentials are stored as "username-password"; the password may hold hyphens itself
        if (sharedPrefManager.sharedPreferences.getString("USER_REQUEST", null) != null) {
            // Stored "jdoe-pa-ss" restores username "jdoe" and, through substringAfter, password
            // "pa-ss".
            val username =
                sharedPrefManager.sharedPreferences.getString("USER_REQUEST", null)!!.split("-").first()
                    .toString()
            val password =
                sharedPrefManager.sharedPreferences.getString("USER_REQUEST", null)!!.substringAfter("-")

            // setText fires the text watcher, so restored values also update userName, password
            // and the button's enabled style.
            binding!!.usernameEditText.setText(username)
            binding!!.passwordEditText.setText(password)
            binding!!.rememberMeCheckBox.isChecked = true
        }
        else {
            // Clearing also passes through the watcher, which leaves the button in its disabled
            // style.
            binding!!.usernameEditText.setText("")
            binding!!.passwordEditText.setText("")
            binding!!.rememberMeCheckBox.isChecked = false
        }
    }

    /**
     * Only users whose username equals userName exactly are acted on. Websites
     * ["atdonline","tirepros"] open profileFragments and record MULTIPLE_PROFILE_AVAILABLE true
     * with selectedProfile -1. ["tirepros"] alone saves tirepros and sets 1. ["atdonline"] alone
     * saves atdonline and sets 2. Neither shows the error toast and skips that user.
     */
    fun handleUserList(users: List<User>?) {
        var hasAtdonline = false
        var hasTirepros = false
        if (users != null && users.isNotEmpty()) {
            users.forEach { user ->
                if (user.username == userName) {
                    val websites = user.websites.website
                    try {
                        hasAtdonline = websites.filter { website -> website == "atdonline" }.isNotEmpty()
                        hasTirepros = websites.filter { website -> website == "tirepros" }.isNotEmpty()
                        selectedProfile = -1
                        if (hasAtdonline && hasTirepros) {

                            findNavController().navigate(R.id.profileFragments)

                            val editor =
                                sharedPrefManager.sharedPreferences.edit()
                            editor.putBoolean("MULTIPLE_PROFILE_AVAILABLE", true)
                            editor.apply()
                        } else if (!hasAtdonline && !hasTirepros) {
                            showToast(this, getString(R.string.error_msg))
                            binding!!.progressBar.visibility = View.GONE
                            showView(binding!!.loginButton)
                            // return@forEach ends only this user's iteration, so location loading
                            // and contact saving below are skipped for it.
                            return@forEach
                        } else if (!hasAtdonline && hasTirepros) {
                            sharedPrefManager.saveWebsite("tirepros")
                            selectedProfile = 1

                            val editor =
                                sharedPrefManager.sharedPreferences.edit()
                            editor.putBoolean("MULTIPLE_PROFILE_AVAILABLE", false)
                            editor.apply()

                        } else if (hasAtdonline && !hasTirepros) {
                            sharedPrefManager.saveWebsite("atdonline")
                            selectedProfile = 2

                            val editor =
                                sharedPrefManager.sharedPreferences.edit()
                            editor.putBoolean("MULTIPLE_PROFILE_AVAILABLE", false)
                            editor.apply()
                        }
                    } catch (e: Exception) {
                        // A failure while reading the website list is recorded to Crashlytics; as
                        // in the no-website case, the button is restored and the rest is skipped
                        // for this user.
                        firebaseCrashlytics.recordException(e)
                        binding!!.progressBar.visibility = View.GONE
                        showView(binding!!.loginButton)
                        return@forEach
                    }

                    // Reached for every matched user with one or two websites, including the
                    // two-website case that has already navigated to profile selection.
                    selectLocationViewModel.loadUserLocations()
                    // Each contact detail is saved only when present; a null leaves the earlier
                    // stored value as it was.
                    user.email?.let { it1 ->
                        sharedPrefManager.putStringPreference("Email Id", it1)
                    }
                    user.phone?.let { it2 ->
                        sharedPrefManager.putStringPreference("phone", it2)
                    }
                    user.name?.let { it3 ->
                        sharedPrefManager.putStringPreference("FIRST_AND_LAST_NAME", it3)
                    }
                }
            }

        }
        // Saved after the loop whether or not any user matched, including when users is null or
        // empty.
        sharedPrefManager.putStringPreference("USER_NAME", userName)
    }


    /**
     * Persists the chosen location's number, servicing DC, logo URL and the whole object, then
     * navigates with the same action as the NEXDONE branch.
     */
    fun onLocationSelected(it: Location) {
        sharedPrefManager.saveLocationNumber(it.locationnumber)
        sharedPrefManager.saveServicingDc(it.servicingdc)
        sharedPrefManager.saveLocationUrl(it.locationlogourl)
        sharedPrefManager.saveLocation(it)
        val cartItem = Gson()
        val cartItemString = cartItem.toJson(it)
        val bundle = Bundle()
        bundle.putString("LOCATION", cartItemString)
        findNavController().navigate(R.id.action_myNav)
    }





}
