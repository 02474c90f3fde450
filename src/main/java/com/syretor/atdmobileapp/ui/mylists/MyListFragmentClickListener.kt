/*
 * Routes clicks on the lists overview screen, with the mode fixed at construction choosing a
 * single action per listener. The actions are: open the cart as a dialog and log an analytics
 * event, go to notifications, open the add-list screen, or build a full-screen sort dialog. Any
 * other mode goes to product search. The sort dialog preselects the option matching the fragment's
 * selectedSortLabel. It hands one mutable reference to both the radio group listener and the Apply
 * listener. Apply then runs MyListActionListener in mode 3, which writes the label back to the
 * fragment and refreshes its lists.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.ApplyFilterClickListener
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.DialogDismissClickListener
import com.syretor.atdmobileapp.utils.Common
import kotlin.jvm.internal.Ref

class MyListFragmentClickListener(
    private val fragment: MyListFragment,
    private val mode: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val ft = fragment.requireActivity().supportFragmentManager
                // The cart dialog is shown through the activity's fragment manager, not the
                // fragment's own, and the header event is logged after the show call.
                CartFragment(CartFragmentCallback(fragment)).show(ft, "CartFragment")
                val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "any", "Cart", "Click", "Cart icon")
                fragment.firebaseAnalytics.logEvent("header_nav", bundle)
            }
            1 -> {
                fragment.findNavController().navigate(R.id.action_myListsFragment_to_notificationsFragment)
            }
            2 -> {
                // Modes 2 and 3 behave the same: both open the add-list screen with type "add".
                val bundle = Bundle()
                bundle.putString("type", "add")
                fragment.findNavController().navigate(R.id.action_myListsFragment_to_addListFragment, bundle)
            }
            3 -> {
                val bundle = Bundle()
                bundle.putString("type", "add")
                fragment.findNavController().navigate(R.id.action_myListsFragment_to_addListFragment, bundle)
            }
            4 -> {
                // sort options dialog
                val dialogBuilder = Dialog(fragment.requireActivity(), android.R.style.Theme_Light_NoTitleBar_Fullscreen)
                dialogBuilder.setContentView(R.layout.apply_filter_dialog)
                val group = dialogBuilder.findViewById<RadioGroup>(R.id.radioGroup)
                val radioName = dialogBuilder.findViewById<RadioButton>(R.id.radioName)
                val radioModifiedDate = dialogBuilder.findViewById<RadioButton>(R.id.radioModifiedDate)
                val radioDateAdded = dialogBuilder.findViewById<RadioButton>(R.id.radioDateAdded)
                val radioProductNumber = dialogBuilder.findViewById<RadioButton>(R.id.radioProductNumber)
                val cancel = dialogBuilder.findViewById<TextView>(R.id.cancel)
                val close = dialogBuilder.findViewById<ImageView>(R.id.close)
                val reset = dialogBuilder.findViewById<TextView>(R.id.reset)
                val apply = dialogBuilder.findViewById<TextView>(R.id.apply)

                // The Cancel and Apply captions, caps and enabled state are set in code. Cancel,
                // reset and close all take the fragment's color.
                cancel.isAllCaps = true
                apply.isAllCaps = true
                cancel.text = "Cancel"
                apply.text = "Apply"
                cancel.isEnabled = true
                cancel.setTextColor(ContextCompat.getColor(fragment.requireActivity(), fragment.color))
                reset.setTextColor(ContextCompat.getColor(fragment.requireActivity(), fragment.color))
                close.backgroundTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
                // Only the button whose label matches selectedSortLabel is checked and tinted. For
                // example, a label equal to the itemcount string checks radioModifiedDate. A null
                // or unmatched label leaves every button unchecked.
                if(fragment.selectedSortLabel == fragment.resources.getString(R.string.name)){
                    radioName.isChecked = true
                    radioName.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
                }else if(fragment.selectedSortLabel == fragment.resources.getString(R.string.itemcount)){
                    radioModifiedDate.isChecked = true
                    radioModifiedDate.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
                }else if(fragment.selectedSortLabel == fragment.resources.getString(R.string.by_latest_date)){
                    radioDateAdded.isChecked = true
                    radioDateAdded.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
                }else if (fragment.selectedSortLabel == fragment.resources.getString(R.string.product_number)){
                    radioProductNumber.isChecked = true
                    radioProductNumber.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
                }
                // filterbutton is the single object passed to both RadioCheckedListener and the
                // Apply listener, so whatever it holds at click time becomes the new sort label.
                val filterbutton = Ref.ObjectRef<String>()
                // It starts with the current sort text, so pressing Apply before choosing an option
                // keeps the current sort.
                filterbutton.element = fragment.selectedSortLabel?.toString() ?: ""
                group.setOnCheckedChangeListener(
                    RadioCheckedListener(
                        apply,
                        fragment,
                        filterbutton,
                        radioName,
                        radioModifiedDate,
                        radioDateAdded,
                        radioProductNumber,
                    )
                )
                // Mode 3 lands in MyListActionListener's final branch, which casts the fragment to
                // MyListFragment and this reference to the label holder.
                apply.setOnClickListener(MyListActionListener(fragment, filterbutton, dialogBuilder, 3))
                cancel.setOnClickListener(DialogDismissClickListener(dialogBuilder, 4))
                close.setOnClickListener(DialogDismissClickListener(dialogBuilder, 5))
                reset.setOnClickListener(
                    ApplyFilterClickListener(
                        radioName,
                        radioModifiedDate,
                        radioDateAdded,
                        radioProductNumber,
                        fragment,
                        apply
                    )
                )
                dialogBuilder.show()
            }
            else -> {
                // Navigation happens only when there is no current destination or it is not the
                // search screen. A click while search is already shown therefore does nothing.
                val destination = fragment.findNavController().currentDestination
                if (destination == null || destination.id != R.id.searchProductsFragment)
                    fragment.findNavController().navigate(R.id.action_myListsFragment_to_searchProductsFragment)
            }
        }
    }
}
