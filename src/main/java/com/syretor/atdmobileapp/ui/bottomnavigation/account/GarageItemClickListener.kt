/*
 * Routes taps from many unrelated lists and dialogs through one View.OnClickListener. Each
 * constructor stores two collaborators and a row position, and onClick switches on type to cast
 * those Any values back to a concrete adapter, holder, dialog or fragment. Garage and account menu
 * rows are matched by their title text and lead to navigation, dialogs, analytics or external
 * intents. Single-choice wheel filters move the adapter's selectedPosition, push the chosen string
 * into a view model and close the dialog, while multi-choice filters keep checkedItems in step
 * with the checkbox. Each type must be paired with objects in the slots its branch casts, or the
 * click throws ClassCastException.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.removePrefAndGetManager
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.CommunicationSettingsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.PreferencesFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.WorkingQuoteDetailsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageFragment
import com.syretor.atdmobileapp.ui.licenceplate.StatesAdapter
import com.syretor.atdmobileapp.ui.mylists.MyListDetailsAdapter
import com.syretor.atdmobileapp.ui.product.wheels.lugsboltscircles.LugsBoltsCircleAdapter
import com.syretor.atdmobileapp.ui.product.wheels.offsetdescription.OffsetDescriptionAdapter
import com.syretor.atdmobileapp.ui.product.wheels.seasonaldescription.SeasonalDesignationAdapter
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.DiameterAdapter
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.FinishAdapter
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.SelectWeelTypeDialogFragment
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.WheelsTypeAdapter
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.WheelsWidthAdapter
import com.syretor.atdmobileapp.utils.Common

// Click listener shared by several lists and dialogs; `type` selects which one handles the click.
class GarageItemClickListener : View.OnClickListener {
    /**
     * First collaborator, which holds an adapter, a view holder or a dialog depending on type; the
     * matching branch casts it back.
     */
    @JvmField val `object`: Any
    /**
     * Index into the adapter's list for row branches; in type 2 it picks the dialog button
     * instead, and only 3 triggers the API call.
     */
    @JvmField val position: Int
    /**
     * Selects the branch in onClick; values 0 to 11 have their own branches, and any other value
     * falls to the width-filter branch.
     */
    @JvmField val type: Int
    /**
     * Second collaborator, the counterpart of `object`, holding a fragment, holder or adapter.
     */
    @JvmField val any: Any

    /**
     * Dialog-button form: always sets type 2, with the dialog in `object` and the quote fragment
     * in any.
     */
    constructor(position: Int, dialog: Dialog, fragment: WorkingQuoteDetailsFragment) {
        type = 2
        this.position = position
        `object` = dialog
        this.any = fragment
    }

    /**
     * Adapter-first form: the adapter goes to `object` and the holder to any, matching branches 0,
     * 3, 6, 7, 8 and 11.
     */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, holder: RecyclerView.ViewHolder, type: Int) {
        this.type = type
        `object` = adapter
        this.position = position
        this.any = holder
    }

    /**
     * Generic form that stores target in `object` and holder in any exactly as passed; branches 1,
     * 4, 5, 9, 10 and the default cast `object` to a view holder, so they must be built with the
     * holder as target.
     */
    constructor(target: Any, position: Int, type: Int, holder: Any) {
        this.type = type
        `object` = target
        this.any = holder
        this.position = position
    }

    override fun onClick(view: View) {
        when (type) {
            3 -> {
                // Garage menu: the row's title text, not its position, decides where it navigates,
                // so a title that matches no case below does nothing.
                val adapter = `object` as MyGarageAdapter
                val titles = adapter.titles
                println("clicked -> " + titles[position])
                val title: String = titles[position]
                val garageFragment: MyGarageFragment = adapter.fragment
                println("Data came here $title")
                // Titles not listed here only produce the two println lines.
                when (title) {
                    "My Lists" -> {
                        // Each title passes its own action id to navigate, with two null extra arguments.
                        garageFragment.findNavController().navigate(R.id.action_myGarageFragment_to_myListsFragment2, null, null)
                    }
                    "My Orders" -> {
                        garageFragment.findNavController().navigate(R.id.action_myGarageFragment_to_myOrdersFragment2, null, null)
                    }
                    "My Quotes" -> {
                        garageFragment.findNavController().navigate(R.id.action_myGarageFragment_to_myQutotesFragment2, null, null)
                    }
                    "Approvals" -> {
                        garageFragment.findNavController().navigate(R.id.action_myGarageFragment_to_myApprovalsFragment2, null, null)
                    }
                }
            }
            1 -> {
                // Approval row: `object` is the holder and any the adapter, the reverse of the
                // adapter-first constructor.
                val holder = `object` as SubmitApprovalsAdapter.DataViewHolder
                val adapter = any as SubmitApprovalsAdapter
                val checked: Boolean = holder.binding.checkBox.isChecked
                val banners = adapter.banners
                val accountFragment: SubmitApprovalsFragment = adapter.accountFragment
                // Both branches send the row's cartid with the current checkbox state, e.g. a
                // checked row 2 calls approveOrder with the cartid of banners[2] and true; the
                // element must be an Orderapproval or the cast throws.
                if (checked) {
                    accountFragment.approveOrder((banners[position] as Orderapproval).cartid, true)
                } else {
                    accountFragment.approveOrder((banners[position] as Orderapproval).cartid, false)
                }
            }
            4 -> {
                val holder = `object` as StatesAdapter.ViewHolder
                val adapter = any as StatesAdapter
                // State picker: the tapped row's checkbox is forced on, not toggled, before the
                // callback runs.
                holder.binding.radioButton.isChecked = true
                val onStateSelected = adapter.onStateSelected as Function1<String, Unit>
                // The callback receives only the "value" string of the JSON object at this
                // position.
                val value: String = adapter.states.getJSONObject(position).getString("value")
                onStateSelected.invoke(value)
            }
            2 -> {
                val dialog = `object` as Dialog
                val quoteFragment = any as WorkingQuoteDetailsFragment
                // Both buttons dismiss the dialog; only position 3 then calls callApi(true) on the
                // quote fragment, after the dismiss.
                if (position == 3) {
                    dialog.dismiss()
                    quoteFragment.callApi(true)
                } else {
                    dialog.dismiss()
                }
            }
            6 -> {
                val adapter = `object` as LugsBoltsCircleAdapter
                val holder = any as LugsBoltsCircleAdapter.ViewHolder
                // Single-choice selection: keeps the old index, stores the holder's position as the new one,
                // then calls notifyItemChanged first with the old index and then with the new one.
                val value = adapter.selectedPosition
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.notifyItemChanged(value)
                adapter.notifyItemChanged(adapter.selectedPosition)
                // The checkbox is checked only when this row's position equals the new
                // selectedPosition, e.g. position 4 with the holder's position giving 4.
                holder.binding.radioButton.isChecked = position == adapter.selectedPosition
                val selected = adapter.items[position] as String
                // The lugs branch writes the chosen string to brandsLiveData through setValue; branches
                // 7, 8 and 11 follow the same steps but each writes to its own LiveData field.
                adapter.updateViewModel.brandsLiveData.setValue(selected)
                adapter.dialog.dismiss()
            }
            7 -> {
                val adapter = `object` as OffsetDescriptionAdapter
                val holder = any as OffsetDescriptionAdapter.ViewHolder
                val value2 = adapter.selectedPosition
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.notifyItemChanged(value2)
                adapter.notifyItemChanged(adapter.selectedPosition)
                val selected = adapter.items[position] as String
                // The offset choice goes to loadingLiveData through setValue.
                adapter.updateViewModel.loadingLiveData.setValue(selected)
                holder.binding.radioButton.isChecked = position == adapter.selectedPosition
                adapter.dialog.dismiss()
            }
            8 -> {
                val adapter = `object` as SeasonalDesignationAdapter
                val holder = any as SeasonalDesignationAdapter.ViewHolder
                val value3 = adapter.selectedPosition
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.notifyItemChanged(value3)
                adapter.notifyItemChanged(adapter.selectedPosition)
                val selected = adapter.items[position] as String
                // The seasonal choice goes to errorLiveData through setValue.
                adapter.updateViewModel.errorLiveData.setValue(selected)
                holder.binding.radioButton.isChecked = position == adapter.selectedPosition
                adapter.dialog.dismiss()
            }
            0 -> {
                // Account menu: as in branch 3, the exact title text picks the action, and unknown
                // titles only print.
                val adapter = `object` as AccountAdapter
                val titles = adapter.titles
                println("Clicked -> " + titles[position] + " in account Screen")
                val value4: String = titles[position]
                val fragment: AccountFragment = adapter.fragment
                println("Received data as $value4")
                when (value4) {
                    "Preferences" -> {
                        // Preferences and Communication Settings each build a new fragment and
                        // pass it to show with the supportFragmentManager of the activity and a
                        // fixed tag.
                        PreferencesFragment().show(fragment.requireActivity().supportFragmentManager, "PrefsFrag")
                    }
                    "Send Feedback" -> {
                        // The feedback event is logged before the email chooser opens, so it is
                        // recorded even if no client is picked.
                        val bundle = Common.createEventBundle(
                                fragment.firebaseAnalytics,
                                fragment.sharedPrefManager,
                                "Account",
                                "Account",
                                "Click",
                                "Feedback submitted"
                        )
                        fragment.firebaseAnalytics.logEvent("submit_feedback", bundle)
                        // The subject embeds username_local and feedbackDetail, each in square
                        // brackets, after a fixed prefix.
                        val emailName = "PartsMobile Feedback [" + fragment.username_local + "][" + fragment.feedbackDetail + "]"
                        val emailTo = arrayOf("online_support@partsdistributor.example")
                        val emailIntent = Intent("android.intent.action.SEND")
                        emailIntent.setType("text/plain")
                        // EXTRA_EMAIL expects a String array, hence the one-element array; only
                        // the recipient and subject are set, with no body.
                        emailIntent.putExtra("android.intent.extra.EMAIL", emailTo)
                        emailIntent.putExtra("android.intent.extra.SUBJECT", emailName)
                        // Any exception from starting the chooser is caught, and the tap ends
                        // there.
                        try {
                            fragment.startActivity(Intent.createChooser(emailIntent, "Choose Email Client"))
                        } catch (e: Exception) {
                        }
                    }
                    "Communication Settings" -> {
                        CommunicationSettingsFragment().show(fragment.requireActivity().supportFragmentManager, "CommunicationSettingsFragment")
                    }
                    "Change Location" -> {
                        val bndLocationChange = Common.createEventBundle(
                                fragment.firebaseAnalytics,
                                fragment.sharedPrefManager,
                                "Select Location",
                                "Account",
                                "Click",
                                "Location changed"
                        )
                        fragment.firebaseAnalytics.logEvent("change_location", bndLocationChange)
                        // The inner call takes the app preferences with "Location_address", and
                        // the outer call takes that result's preferences with "LOCATION_NAME". The
                        // final result's preferences then drop "multipleItemQuote", and apply()
                        // writes it asynchronously.
                        removePrefAndGetManager(
                                removePrefAndGetManager(fragment.sharedPrefManager.sharedPreferences, "Location_address", fragment).sharedPreferences,
                                "LOCATION_NAME",
                                fragment
                        ).sharedPreferences.edit().remove("multipleItemQuote").apply()
                        // MULTIPLE_PROFILE_AVAILABLE defaults to false when absent, which leads to
                        // the location screen; both paths first call setGraph with the same graph.
                        if (fragment.sharedPrefManager.sharedPreferences.getBoolean("MULTIPLE_PROFILE_AVAILABLE", false)) {
                            fragment.requireActivity().findNavController(R.id.nav_host_fragment).setGraph(R.xml.nav_graph)
                            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(R.id.authenticatorFragment2Graph, null, null)
                        } else {
                            fragment.requireActivity().findNavController(R.id.nav_host_fragment).setGraph(R.xml.nav_graph)
                            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(R.id.fragmentLocation, null, null)
                        }
                    }
                    "Visit ATD.com" -> {
                        // The web-site and privacy rows build ACTION_VIEW intents for fixed URIs
                        // and start them from the account fragment.
                        val webIntent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://www.partsdistributor.example")
                        )
                        fragment.startActivity(webIntent)
                    }
                    "Privacy Policy" -> {
                        val privacyPolicyIntent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://www.partsdistributor.example/en/privacy-policy")
                        )
                        fragment.startActivity(privacyPolicyIntent)
                    }
                    "Log Out" -> {
                        // Log Out only asks for confirmation here; the sign-out itself runs in
                        // LogoutConfirmClickListener when the yes view is tapped.
                        val dialog = Dialog(fragment.requireActivity())
                        // setUpDialog receives the dialog, 1, false and the confirm layout and returns a
                        // nullable Window, hence the safe call below.
                        val window = setUpDialog(dialog, 1, false, R.layout.logout_confirm)
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val yes = dialog.findViewById<View>(R.id.yes) as TextView
                        val no = dialog.findViewById<View>(R.id.no) as TextView
                        yes.setOnClickListener(LogoutConfirmClickListener(fragment, dialog))
                        no.setOnClickListener(DialogDismissClickListener(dialog, 0))
                        dialog.show()
                    }
                }
            }
            11 -> {
                val adapter = `object` as WheelsTypeAdapter
                val holder = any as WheelsTypeAdapter.ViewHolder
                val value5 = adapter.selectedPosition
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.notifyItemChanged(value5)
                adapter.notifyItemChanged(adapter.selectedPosition)
                val selected = adapter.list[position] as String
                adapter.updateViewModel.resultLiveData.setValue(selected)
                holder.binding.checkBox.isChecked = position == adapter.selectedPosition
                adapter.dialog.dismiss()
            }
            10 -> {
                val holder = `object` as FinishAdapter.ViewHolder
                val adapter = any as FinishAdapter
                val binding = holder.binding
                val checked: Boolean = binding.checkBox.isChecked
                val items = adapter.items
                val checkedItems = adapter.CheckedItemsList
                val fragment: SelectWeelTypeDialogFragment = adapter.dialogFragment
                // The item text is trimmed before both add and remove so they use the same value;
                // e.g. with two items checked, unchecking one removes it and reports "1".
                if (checked) {
                    checkedItems.add((items[position] as String).toString().trim())
                    // Every multi-choice branch passes the count as a String, with false as the
                    // second argument.
                    fragment.updateSelectionCount(checkedItems.size.toString(), false)
                } else if (!binding.checkBox.isChecked) {
                    checkedItems.remove((items[position] as String).toString().trim())
                    fragment.updateSelectionCount(checkedItems.size.toString(), false)
                }
            }
            9 -> {
                // The diameter filter repeats the finish logic on DiameterAdapter's own items and
                // checkedItems.
                val holder = `object` as DiameterAdapter.ViewHolder
                val adapter = any as DiameterAdapter
                val binding = holder.binding
                val checked: Boolean = binding.checkBox.isChecked
                val items = adapter.items
                val checkedItems = adapter.CheckedItemsList
                val fragment: SelectWeelTypeDialogFragment = adapter.dialogFragment
                if (checked) {
                    checkedItems.add((items[position] as String).toString().trim())
                    fragment.updateSelectionCount(checkedItems.size.toString(), false)
                } else if (!binding.checkBox.isChecked) {
                    checkedItems.remove((items[position] as String).toString().trim())
                    fragment.updateSelectionCount(checkedItems.size.toString(), false)
                }
            }
            5 -> {
                val holder = `object` as MyListDetailsAdapter.ViewHolder
                val adapter = any as MyListDetailsAdapter
                val checked: Boolean = holder.binding.itemCheckBox.isChecked
                // listIds2 is cast to a four-argument function that receives the item count,
                // the total quantity, the tapped item and the checked state as the string "true" or "false",
                // not a Boolean.
                val listIds2 = adapter.onItemChanged as Function4<Any?, Any?, Any?, String, Any?>
                val items = adapter.productList
                if (checked) {
                    listIds2.invoke(items.size, adapter.totalQuantity, items[position], "true")
                } else {
                    listIds2.invoke(items.size, adapter.totalQuantity, items[position], "false")
                }
            }
            else -> {
                // Every type without its own branch lands here, so a mismatched type fails on the
                // cast to WheelsWidthAdapter.ViewHolder.
                val holder = `object` as WheelsWidthAdapter.ViewHolder
                val adapter = any as WheelsWidthAdapter
                val binding = holder.binding
                val checked: Boolean = binding.checkBox.isChecked
                val items = adapter.widths
                val checkedItems = adapter.CheckedItemsList
                val fragment: SelectWeelTypeDialogFragment = adapter.dialogFragment
                if (checked) {
                    checkedItems.add((items[position] as String).toString().trim())
                    fragment.updateSelectionCount(checkedItems.size.toString(), false)
                } else if (!binding.checkBox.isChecked) {
                    checkedItems.remove((items[position] as String).toString().trim())
                    fragment.updateSelectionCount(checkedItems.size.toString(), false)
                }
            }
        }
    }
}
