/*
 * Carries out logout after the user confirms. It launches the account fragment's logout coroutine,
 * then resets navigation toward the login screen. It clears the Firebase user and its cached token
 * entry from local storage and logs a logout event. Finally it shows a success dialog and closes
 * the confirmation dialog. The coroutine is launched without being awaited, so the later steps run
 * at once.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutConfirmClickListener(fragment: AccountFragment, dialog: Dialog) : View.OnClickListener {
    @JvmField val fragment: AccountFragment
    @JvmField val dialog: Dialog

    override fun onClick(v: View) {
        CoroutineScope(Dispatchers.IO).launch { fragment.logoutProcess() }
        // Two popBackStack calls with false, then setGraph with a fixed id and navigate to
        // fragmentLogin, all run before the Firebase state is cleared.
        fragment.requireActivity().findNavController(R.id.nav_host_fragment).popBackStack(R.id.myGarageFragment, false)
        fragment.requireActivity().findNavController(R.id.nav_host_fragment).popBackStack(R.id.logout_pop_target, false)
        fragment.requireActivity().findNavController(R.id.nav_host_fragment).setGraph(R.xml.nav_graph)
        fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(R.id.fragmentLogin, null, null)

        // Signs the current Firebase user out
        fragment.auth.signOut()

        val bnd: Bundle =
                Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Account", "Login", "Click", "Logout")
        fragment.firebaseAnalytics.logEvent("logout", bnd)
        val logoutSuccess = Dialog(fragment.requireActivity())
        val window: Window? = setUpDialog(
                logoutSuccess,
                1,
                false,
                R.layout.logout_success
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val logout: TextView = logoutSuccess.findViewById<View>(R.id.logout) as TextView
        logout.setOnClickListener(DialogDismissClickListener(logoutSuccess, 1))
        logoutSuccess.show()
        // The confirmation dialog is dismissed last, after the success dialog is already showing.
        dialog.dismiss()
    }

    init {
        this.fragment = fragment
        this.dialog = dialog
    }
}
