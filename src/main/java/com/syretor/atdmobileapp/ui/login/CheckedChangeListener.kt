/*
 * Persists the biometric toggle: checking the box stores BIOMETRIC_ENABLED as true in the
 * fragment's shared preferences.
 */
package com.syretor.atdmobileapp.ui.login

import android.widget.CompoundButton
import androidx.core.content.edit

class CheckedChangeListener(private val fragment: LoginFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            fragment.sharedPrefManager.sharedPreferences.edit{
                putBoolean("BIOMETRIC_ENABLED", true)
            }
        }else {
            // Unchecking removes the key instead of writing false, so readers fall back to their
            // default.
            fragment.sharedPrefManager.removePreference("BIOMETRIC_ENABLED")
        }
    }
}
