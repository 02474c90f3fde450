/*
 * Turns a click in a list dialog into an action. The constructor used fixes the mode, and the mode
 * decides how the untyped payload and the fragment are cast in onClick. A mismatched pair of
 * fragment and payload surfaces as a ClassCastException only when the click happens. Every branch
 * except an empty search ends by dismissing the dialog.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.syretor.atdmobileapp.utils.Common
import java.io.Serializable
import kotlin.jvm.internal.Ref

// mode 0: delete items or list, 1: update quantity, 2: filter by text, otherwise: apply the checked sort option
class MyListActionListener: View.OnClickListener{
    /**
     * The quantity reference is read at click time, not here, so a value written into it after
     * construction is the one applied.
     */
    constructor(
        fragment: MyListDetailsFragment,
        dialog: Dialog,
        quantity: Ref.ObjectRef<*>
    ) {
        this.fragment = fragment
        this.dialog = dialog
        this.payload = quantity
        this.mode = 1
    }

    /**
     * Mode 1 with a plain quantity, held in a reference as the constructor above expects.
     */
    constructor(fragment: MyListDetailsFragment, dialog: Dialog, quantity: Int?) :
        this(fragment, dialog, Ref.ObjectRef<Int?>().apply { element = quantity })

    /**
     * The search field is stored itself, so its text is read, and later cleared, only when the
     * click happens.
     */
    constructor(searchText: EditText, fragment: MyListDetailsFragment, dialog: Dialog) {
        this.payload = searchText
        this.fragment = fragment
        this.dialog = dialog
        this.mode = 2
    }

    /**
     * Mode 0 expects a MyListDetailsFragment and a String payload. Any mode other than 0, 1 or 2
     * expects a MyListFragment and a Ref.ObjectRef<String>.
     */
    constructor(fragment: Fragment, payload: Serializable, dialog: Dialog, mode: Int) {
        this.mode = mode
        this.fragment = fragment
        this.payload = payload
        this.dialog = dialog
    }

    val mode: Int
    val dialog: Dialog
    val fragment: Fragment
    /**
     * Untyped; each branch of onClick casts it back to the type its constructor supplied.
     */
    val payload: Any

    override fun onClick(view: View) {
        when(mode){
            1 -> {
                (fragment as MyListDetailsFragment).productLists?.products?.map {
                    // Only a product whose number equals the trimmed text gets the new quantity.
                    if(it.atdproductnumber == fragment.binding!!.productNumberText.text.toString().trim()){
                        // For example, text " 12345 " trims to "12345", and only products with
                        // that number get the quantity. updateList runs once per match, and only
                        // when filteredList is not null.
                        it.quantity = (payload as Ref.ObjectRef<Int>).element
                        fragment.filteredList?.let { it1 -> fragment.updateList(it1) }
                    }
                }
                dialog.dismiss()
            }
            2 -> {
                // Empty text does nothing and leaves the dialog open. Otherwise the filter runs,
                // the dialog closes and the field is cleared.
                if ((payload as EditText).text.toString().length>0) {
                    (fragment as MyListDetailsFragment).filterByText(payload.text.toString())
                    dialog.dismiss()
                    payload.setText("")
                }
            }
            0 -> {
                val frag = (fragment as MyListDetailsFragment)
                val type = payload as String
                val dia = dialog

                // A type other than "item" or "list" only dismisses the dialog.
                if(type.equals("item")){
                    val bundle = Common.createEventBundle(frag.firebaseAnalytics, frag.sharedPrefManager, "Lists Detail", "Lists", "Click", "Product removed")
                    bundle.putString("screen_name", "Lists Detail")
                    frag.firebaseAnalytics.logEvent("remove_from_list", bundle)
                    // One delete request goes out for each product, and each time a new
                    // DeleteItemObserver bound to that item is attached to the same deleteResult.
                    // A null or empty list sends nothing.
                    if(frag.products != null && frag.products!!.size>0){
                        for (item in frag.products!!){
                            frag.viewModelLazy.value.deleteItemFromList(
                                    frag.sharedPrefManager.getUserName().toString(),
                                    frag.productLists?.name!!,
                                    item.atdproductnumber)
                            frag.viewModelLazy.value.repository.deleteResult.observe(frag.viewLifecycleOwner, DeleteItemObserver(frag, item))
                        }
                    }
                }else if(type.equals("list")){
                    val bundle = Common.createEventBundle(frag.firebaseAnalytics, frag.sharedPrefManager, "Lists Detail", "Lists", "Click", "List deleted")
                    bundle.putString("screen_name", "Lists Detail")
                    frag.firebaseAnalytics.logEvent("delete_list", bundle)
                    frag.viewModelLazy.value.deleteList(
                            frag.sharedPrefManager.getUserName().toString(),
                            frag.productLists?.name!!)
                    frag.viewModelLazy.value.repository.deleteResult.observe(frag.viewLifecycleOwner, DeleteListObserver(frag, 4))
                }
                dia.dismiss()
            }
            else -> {
                // Reached with mode 3 from the sort dialog. The label taken is whatever the shared
                // reference holds when Apply is pressed.
                val listFragment = fragment as MyListFragment
                val checkedValue = payload as Ref.ObjectRef<String>
                val filterDialog = dialog
                listFragment.selectedSortLabel = checkedValue.element
                listFragment.updateLists(listFragment.myLists)
                filterDialog.dismiss()
            }
        }
    }
}
