/*
 * Reacts to NetworkResult updates for the login screen, with the type given at construction
 * choosing the branch: 0 handles the user login result and any other value handles the locations
 * result. Loading shows the progress bar and makes the activity window ignore touches. Error and
 * Success both hide the bar and clear that flag again, so every request that starts loading must
 * end in one of them or the screen stays untouchable. A user login also signs in to Firebase with
 * credentials derived from the entered name and password and writes the user to Firestore; a
 * locations result stores the count and navigates.
 */
package com.syretor.atdmobileapp.ui.login

import android.view.WindowManager
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Locations
import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultObserver(
    private val fragment: LoginFragment,
    private val type: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any value that is not a NetworkResult, null included, fails this cast and throws.
        when (val result = value as NetworkResult<*>) {
            is NetworkResult.Error -> {
                with(fragment) {
                    when (type) {
                        0 -> {
                            binding!!.progressBar.hide()
                            binding!!.tilUsername.show()
                            binding!!.passwordInputLayout.show()
                            // A failed login drops the Basic token that ClickListener stored
                            // before the request.
                            fragment.sharedPrefManager.removePreference("token")
                            // Only the error message goes to Crashlytics; a null message is logged
                            // as the text "null".
                            firebaseCrashlytics.log(StringBuilder().apply {
                                append("${result.message}")
                            }.toString())
                            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        }
                        else -> {
                            // The locations path keeps the stored token and leaves the input
                            // fields as they are.
                            binding!!.progressBar.hide()
                            firebaseCrashlytics.log(StringBuilder().apply {
                                append("${result.message}")
                            }.toString())
                            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        }
                    }
                }
            }
            is NetworkResult.Loading -> {
                with(fragment) {
                    when (type) {
                        0 -> {
                            binding!!.progressBar.show()
                            // Passing the same flag as both value and mask turns on only
                            // FLAG_NOT_TOUCHABLE and leaves the window's other flags unchanged.
                            requireActivity().window.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            )
                        }
                        else -> {
                            binding!!.progressBar.show()
                            requireActivity().window.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            )
                        }
                    }
                }
            }
            is NetworkResult.Success -> {
                with(fragment) {
                    when (type) {
                        0 -> {
                            binding!!.progressBar.hide()
                            binding!!.tilUsername.hide()
                            binding!!.passwordInputLayout.hide()
                            // Permission handling runs in a new IO scope that is not tied to the
                            // fragment's lifecycle, concurrently with the Firebase sign-in below.
                            CoroutineScope(Dispatchers.IO).launch {
                                handlePermissions(result as NetworkResult<User>)
                            }
                            // A null User gives a null list, which later skips the Firestore
                            // writes.
                            val userList = (result.data as User?)?.let { user -> listOf(user) }
                            // The Firebase email is the user name with every non-alphanumeric
                            // character removed plus the fixed domain: "j.doe-1" becomes
                            // "jdoe1@app-firestore.example".
                            val regex = Regex("[^a-zA-Z0-9]")
                            var email = ""
                            with(fragment.userName) {
                                email = StringBuilder().apply {
                                    append(this@with.replace(regex, ""))
                                    append("@app-firestore.example")
                                }.toString()
                            }

                            var password = fragment.password
                            // A 2 to 5 character password gets "12345" appended, so "abc" becomes
                            // "abc12345"; lengths 0, 1 and 6 or more pass unchanged.
                            if (password.length in 2..5) {
                                password += "12345"
                            }

                            // Both checks throw on an empty string. The email can never be empty
                            // because the suffix is always appended, but an empty password throws
                            // here before sign-in.
                            Preconditions.checkNotEmpty(email)
                            Preconditions.checkNotEmpty(password)
                            firebaseAuth.signInWithEmailAndPassword(
                                email,
                                password
                            ).addOnCompleteListener { login ->
                                if (login.isSuccessful) {
                                    // The writes happen only after a successful Firebase sign-in
                                    // and only with a non-null User; a failed sign-in leads to no
                                    // write and no message.
                                    if (userList?.first() != null) {
                                        val user = User(
                                            uid = firebaseAuth.currentUser!!.uid,
                                            name = userList.first().employeeName,
                                            email = email,
                                            userType = userList.first().roleName.orEmpty(),
                                        )
                                        // The same user record is stored under its Firebase uid in
                                        // the users collection and in a collection named branch
                                        // code, underscore, branch description, for example
                                        // "12_North".
                                        firestoreDatabase.collection("users")
                                            .document(user.uid!!).set(user)
                                        firestoreDatabase.collection(
                                            StringBuilder().apply {
                                                append(userList.first().branchCode)
                                                append("_")
                                                append(userList.first().branchDescription)
                                            }.toString()
                                        )
                                            .document(user.uid).set(user)
                                    }
                                }
                            }
                            //Enable Touch
                            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                            // Log the login event
                            val bundle =
                                Common.createEventBundle(
                                    firebaseAnalytics, fragment.sharedPrefManager,
                                    "Login",
                                    "Login",
                                    "Click",
                                    "User Login"
                                )

                            // This event and the touch re-enable above run as soon as the login
                            // succeeds, without waiting for the asynchronous Firebase sign-in.
                            firebaseAnalytics.logEvent("login", bundle)
                        }
                        else -> {
                            binding!!.progressBar.hide()
                            // A null Locations or a null list yields an empty list, so zero
                            // locations leads to no navigation below.
                            val loginResponse = result.data as Locations?
                            val users =
                                loginResponse?.locations?.toList().orEmpty()
                            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            val listSize = users.size
                            sharedPrefManager.sharedPreferences.edit {
                                putInt("LOCATION_COUNT", listSize)
                            }

                            // The count is read back from the preference just written, so it
                            // equals listSize.
                            val locationCount: Int = fragment.sharedPrefManager.sharedPreferences
                                .getInt("LOCATION_COUNT", 0)
                            // Only profiles 1 and 2 act here. More than one location opens the
                            // location picker, exactly one is passed to onLocationSelected, and
                            // zero does nothing; any other profile leads to no navigation.
                            when {
                                selectedProfile == 1 -> {
                                    if (locationCount > 1) {
                                        fragment.findNavController()
                                            .navigate(R.id.action_loginFragment_to_serviceTechLoginLocationsFragment, null, null)
                                    } else {
                                        users.firstOrNull()?.let { fragment.onLocationSelected(it) }
                                    }
                                }
                                selectedProfile == 2 -> {
                                    if (locationCount > 1) {
                                        fragment.findNavController()
                                            .navigate(R.id.action_loginFragment_to_serviceTechLoginLocationsFragment, null, null)
                                    } else {
                                        users.firstOrNull()?.let { fragment.onLocationSelected(it) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
