/*
 * Handles the two login-screen buttons, picked by the type given at construction: 0 opens the
 * forgot-password page in an external viewer, and any other value starts a sign-in. The sign-in
 * path reads the entered credentials from the fragment and stores a Basic auth token and the
 * remember-me choice in shared preferences. It then asks the fragment's LoginViewModel to log the
 * user in, and ResultObserver handles the outcome.
 */
package com.syretor.atdmobileapp.ui.login

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import com.syretor.atdmobileapp.utils.hide

class ClickListener(private val fragment: LoginFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val url = "https://www.partner-portal.example/login/forgotPassword"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                fragment.startActivity(i)
            }
            else -> {
                with(fragment.binding!!) {
                    tilUsername.hide()
                    passwordInputLayout.hide()
                }
                val userNameAndPassword =
                    StringBuilder().apply {
                        append(fragment.userName)
                            .append(":")
                            .append(fragment.password)
                    }.toString()

                // Basic auth token built from "username:password"
                val token = Base64.encode(userNameAndPassword.toByteArray(), Base64.NO_WRAP)
                val tokenStr = StringBuilder()
                with(userNameAndPassword) {
                    // With NO_WRAP the encoded part has no line breaks, so the stored header stays
                    // on one line; for example, user alice with password pw becomes "Basic " plus
                    // the base64 of "alice:pw".
                    tokenStr.append("Basic").append(" ").append(String(token))
                }
                fragment.sharedPrefManager.putStringPreference(
                    "token",
                    tokenStr.toString()
                )

                with(fragment.binding!!) {
                    // Remember-me keeps the pair joined by "-" (alice and pw give "alice-pw"),
                    // whereas the token uses ":"; unchecked clears any earlier pair.
                    if (rememberMeCheckBox.isChecked) fragment.sharedPrefManager.putStringPreference(
                        "USER_REQUEST",
                        StringBuilder().apply {
                            with(fragment.userName) {
                                append(this).append("-")
                                append(fragment.password)
                            }
                        }.toString())
                    else fragment.sharedPrefManager.removePreference("USER_REQUEST")
                }
                // Only the user name is passed on; the password is held only in the preferences
                // written above.
                fragment.loginViewModel.loginUser(
                    fragment.userName
                )
            }
        }
    }
}
