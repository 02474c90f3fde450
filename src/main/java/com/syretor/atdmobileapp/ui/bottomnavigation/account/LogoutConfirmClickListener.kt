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
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.a_2
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.Common
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzan
import com.google.firebase.auth.internal.zzbv
import com.google.firebase.auth.internal.zzby
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScopeKt
import kotlinx.coroutines.Dispatchers

class LogoutConfirmClickListener(fragment: AccountFragment, dialog: Dialog) : View.OnClickListener {
    @JvmField val fragment: AccountFragment
    @JvmField val dialog: Dialog

    override fun onClick(v: View) {
        BuildersKt.b(CoroutineScopeKt.a(Dispatchers.b), null, `AccountFragment$logoutProcess$1`(fragment, null), 3)
        // Two k calls with false, then q with a fixed id and i to fragmentLogin, all run before
        // the Firebase state is cleared.
        fragment.findNavController().k(R.id.myGarageFragment, false)
        fragment.findNavController().k(2131362735, false)
        fragment.findNavController().q(2131755009)
        fragment.findNavController().i(R.id.fragmentLogin, null, null)

        // Signs the current Firebase user out
        val mAuth: FirebaseAuth = fragment.auth
        val userStore: zzbv = mAuth.n
        Preconditions.i(userStore)
        val mCurrentUser: FirebaseUser? = mAuth.f
        if (mCurrentUser != null) {
            // The token entry's key is a fixed prefix plus i1() of the current user, so it is
            // removed only when a user exists.
            val possibleKey: String =
                    "com.google.firebase.auth.GET_TOKEN_RESPONSE." + mCurrentUser.i1()
            a_2.q(userStore.a, possibleKey)
            mAuth.f = null
        }
        // The stored user entry is removed even when no current user was set.
        userStore.a.edit().remove("com.google.firebase.auth.FIREBASE_USER").apply()
        FirebaseAuth.h(mAuth, null)
        FirebaseAuth.f(mAuth, null)
        val refreshScheduler: zzby? = mAuth.r
        // The pending callback e is removed from d only when r is non-null.
        if (refreshScheduler != null) {
            val handlerHolder: zzan = refreshScheduler.b
            handlerHolder.d.removeCallbacks(handlerHolder.e)
        }

        val bnd: Bundle =
                Common.createEventBundle(fragment.firebaseAnalytics, fragment.getAppPreferences(), "Account", "Login", "Click", "Logout")
        fragment.firebaseAnalytics.a(bnd, "logout")
        val logoutSuccess = Dialog(fragment.c0())
        val window: Window? = a_2.h(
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
