/*
 * Routes a click to one of several actions chosen by an integer kind, casting the stored target to
 * the type that kind expects. Kinds 0 to 10 dismiss a dialog: one held directly, one held in a
 * fragment's dialog property, one behind a Ref.ObjectRef, or the fragment itself. Kinds 11, 12 and
 * any other value clear all stored preferences through the fragment's SharedPrefManager and then
 * navigate to login. Each caller must pair kind with a matching target, or the cast throws
 * ClassCastException when clicked.
 */
package com.syretor.atdmobileapp.ui.splash

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.CommunicationSettingsFragment
import com.syretor.atdmobileapp.ui.onboarding.pages.ProductDeliveryFragment
import com.syretor.atdmobileapp.ui.onboarding.pages.StreamLinedSearchFragment
import com.syretor.atdmobileapp.ui.onboarding.pages.WelcomeToATDFragment
import com.syretor.atdmobileapp.ui.vehicle.make.MakeFragment
import com.syretor.atdmobileapp.ui.vehicle.model.ModelFragment
import com.syretor.atdmobileapp.ui.vehicle.oesize.OESizeFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.PositionFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.SizeFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.ValueSelectFragment
import com.syretor.atdmobileapp.ui.vehicle.trim.TrimFragment
import com.syretor.atdmobileapp.ui.vehicle.year.YearFragment
import kotlin.jvm.internal.Ref

class ClickDispatchListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as Dialog).dismiss()
            }

            1 -> {
                (target as MakeFragment).dialog?.dismiss()
            }

            2 -> {
                (target as ModelFragment).dialog?.dismiss()
            }

            3 -> {
                (target as OESizeFragment).dialog?.dismiss()
            }

            4 -> {
                (target as PositionFragment).dialog?.dismiss()
            }

            5 -> {
                (target as SizeFragment).dialog?.dismiss()
            }

            6 -> {
                (target as ValueSelectFragment).dialog?.dismiss()
            }

            7 -> {
                (target as TrimFragment).dialog?.dismiss()
            }

            8 -> {
                (target as YearFragment).dialog?.dismiss()
            }
            // Kind 9 takes a Ref.ObjectRef so the dialog can be assigned after the listener is
            // built; its element is read only at click time.
            9 -> {
                (target as Ref.ObjectRef<Dialog>).element.dismiss()
            }

            // Kind 10 dismisses the fragment itself instead of a dialog it holds.
            10 -> {
                (target as CommunicationSettingsFragment).dismiss()
            }
            // Preferences are cleared before navigating to login; the else branch does the same
            // for any unlisted kind, expecting a WelcomeToATDFragment target.
            11 -> {
                (target as ProductDeliveryFragment).sharedPrefManager.clearAll()
                target.findNavController().navigate(R.id.action_opt_to_login)
            }

            12 -> {
                (target as StreamLinedSearchFragment).sharedPrefManager.clearAll()
                target.findNavController().navigate(R.id.action_opt_to_login)
            }

            else -> {
                (target as WelcomeToATDFragment).sharedPrefManager.clearAll()
                target.findNavController().navigate(R.id.action_opt_to_login)
            }
        }
    }
}
