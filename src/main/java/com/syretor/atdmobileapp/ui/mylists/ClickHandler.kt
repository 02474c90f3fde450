/*
 * Carries out the button actions of the list-details screen: one listener class serves every
 * button, and the integer mode given at construction decides which action runs when the button is
 * clicked. Every action reads and changes state on the owning MyListDetailsFragment, such as its
 * view binding, adapter, selected products, view models and analytics object. Some actions only
 * restyle or show and hide layouts. Others open the cart sheet or a dialog, start the barcode
 * scanner, or navigate through the fragment's NavController. Adding products to the cart goes
 * through the search view model and reports back through ResultObserver with mode 3.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.DialogDismissClickListener
import com.syretor.atdmobileapp.ui.vin.BarcodeFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

/**
 * Click listener bound to one MyListDetailsFragment, whose fixed mode selects the action; a new
 * mode needs a new branch in onClick, and modes 13 and above fall through to the new-list dialog
 * in the else branch.
 */
class ClickHandler(
    val fragment: MyListDetailsFragment,
    val mode: Int
) : View.OnClickListener {
    /**
     * The clicked view is never read, so two buttons given the same mode behave the same; only
     * mode and the fragment's current state decide the outcome.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The callback wraps the fragment, so the cart sheet can act on this screen; the
                // sheet is shown with the activity's fragment manager under the tag
                // "CartFragment".
                val callback=CartFragmentCallback(fragment)
                CartFragment(callback).show(fragment.requireActivity().supportFragmentManager, "CartFragment")

                // The analytics bundle is built from the fragment's analytics object and store
                // info and is logged right after the sheet opens.
                var bundle = Common.createEventBundle(
                    fragment.firebaseAnalytics,
                    fragment.sharedPrefManager,
                    "any",
                    "Cart",
                    "Click",
                    "Cart icon"
                )
                fragment.firebaseAnalytics.logEvent("header_nav", bundle)
            }
            1 -> {
                // The add-list button gets the highlight background and bg_primary text, and the
                // other three buttons get the opposite, so exactly one option looks selected;
                // modes 11, 12 and the else branch repeat this pattern for their own buttons.
                fragment.binding.editOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)
                fragment.binding.secondaryOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)
                fragment.binding.newListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)
                fragment.binding.addListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor)
                fragment.binding.editOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.secondaryOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.newListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.addListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary))
                // The options layout is collapsed once a choice is made, then the fragment's
                // part-number field takes the list hint.
                hide(fragment.binding.optionsLayout)

                fragment.handleAddType("list")

            }
            2 -> {
                // Only the field's hint changes here; the buttons and the options layout keep
                // their current look.
                fragment.handleAddType("item")
            }

            3 -> {
                // Runs once for each selected product, so several cart writes and observers can be
                // in flight together; with a null or empty selection nothing happens, and the
                // progress bar stays as it was.
                fragment.selectedProducts?.forEach { product ->
                    show(fragment.binding.progressBar)
                    // The first branch covers a pickup store with no delivery type chosen; the
                    // second covers pickup chosen explicitly; any other combination skips the
                    // stock check and only needs a positive quantity.
                    if (fragment.sharedPrefManager
                            .getDeliveryMethod().toString() == "Pickup" && fragment.sharedPrefManager.getDeliveryOption() == null
                    ) {
                        // Pickup orders are limited to local stock, so for example quantity 5
                        // against local 3 shows the quantity-exceeded message and writes no cart
                        // record for that product.
                        if ((product.quantity!!) > product.availability.local) {
                            fragment.showQuantityExceeded()
                        } else {
                            //cart code goes here
                            if ((product.quantity!!) > 0) {
                                // The quantity has already been checked as positive, so the value
                                // comes straight from product.quantity, for example 2.0 becomes 2.
                                val quantity = product.quantity?.toInt() ?: 1
                                // The cart record takes the product fields, the first thumbnail
                                // URL as text, the store's user and location ids, and the current
                                // time, with an empty string for the last argument.
                                val cart = Cart(product.brand,
                                    product.style,
                                    product.productgroup,
                                    quantity,
                                    product.images?.thumbnail?.image?.firstOrNull()?.url?.toString() ?: "",
                                    product.mfgproductnumber,
                                    product.atdproductnumber,
                                    fragment.sharedPrefManager.getUserName().toString(),
                                    fragment.sharedPrefManager.getLocationNumber().toString(),
                                    Common.getCurrentDate(),""
                                )

                                // The observer is tied to the fragment's view lifecycle, so
                                // results that arrive after the view is destroyed are not
                                // delivered; ResultObserver with mode 3 handles the outcome.
                                fragment.recentKeywordSearchViewModel.value.getCreatedCartRecordInFireStore(
                                    cart
                                )
                                    .observe(fragment.viewLifecycleOwner, ResultObserver(fragment, 3))
                            } else {
                                hide(fragment.binding.progressBar)
                            }
                        }
                    } else if (fragment.sharedPrefManager
                            .getDeliveryOption() != null && fragment.sharedPrefManager
                            .getDeliveryOption() == "Pickup"
                    ) {
                        // Same stock limit as the first branch, for a store whose selected
                        // delivery type is pickup.
                        if ((product.quantity!!) > product.availability.local) {
                            fragment.showQuantityExceeded()
                        } else {
                            //cart code goes here
                            if ((product.quantity!!) > 0) {
                                val quantity = product.quantity?.toInt() ?: 1
                                val cart = Cart(product.brand,
                                    product.style,
                                    product.productgroup,
                                    quantity,
                                    product.images?.thumbnail?.image?.firstOrNull()?.url?.toString() ?: "",
                                    product.mfgproductnumber,
                                    product.atdproductnumber,
                                    fragment.sharedPrefManager.getUserName().toString(),
                                    fragment.sharedPrefManager.getLocationNumber().toString(),
                                    Common.getCurrentDate(),""
                                )

                                fragment.recentKeywordSearchViewModel.value.getCreatedCartRecordInFireStore(
                                    cart
                                )
                                    .observe(fragment.viewLifecycleOwner, ResultObserver(fragment, 3))
                            } else {
                                hide(fragment.binding.progressBar)
                            }
                        }

                    } else {
                        //cart code goes here
                        if ((product.quantity!!) > 0) {
                            val quantity = product.quantity?.toInt() ?: 1
                            val cart = Cart(product.brand,
                                product.style,
                                product.productgroup,
                                quantity,
                                product.images?.thumbnail?.image?.firstOrNull()?.url?.toString() ?: "",
                                product.mfgproductnumber,
                                product.atdproductnumber,
                                fragment.sharedPrefManager.getUserName().toString(),
                                fragment.sharedPrefManager.getLocationNumber().toString(),
                                Common.getCurrentDate(),""
                            )

                            fragment.recentKeywordSearchViewModel.value.getCreatedCartRecordInFireStore(
                                cart
                            )
                                .observe(fragment.viewLifecycleOwner, ResultObserver(fragment, 3))
                        } else {
                            hide(fragment.binding.progressBar)
                        }
                    }
                }
            }
            4 -> {

                // Navigation to search is skipped while the current destination is view_order, so
                // the search action runs only from the other destinations.
                if (fragment.findNavController().currentDestination
                        ?.id != R.id.view_order
                ) {
                    fragment.findNavController().navigate(R.id.action_mylist_search, null,null)
                }
            }
            5 ->{
                // Entering selection mode swaps the action bars, and the adapter is refreshed so
                // its rows redraw with the new flag.
                show(fragment.binding.selectionActionsLayout)
                hide(fragment.binding.defaultActionsLayout)
                fragment.adapter.selectionMode=true
                fragment.adapter.refresh()
            }
            6 ->{
                // Leaving selection mode restores the default bar, redraws the rows, and then
                // empties the selection, so the next selection starts from nothing.
                hide(fragment.binding.selectionActionsLayout)
                show(fragment.binding.defaultActionsLayout)
                fragment.adapter.selectionMode=false
                fragment.adapter.refresh()
                fragment.selectedProducts!!.clear()
            }
            7 ->{
                // The scanner opens only when camera permission is already granted; otherwise the
                // system prompt is shown and nothing opens on this click.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        Manifest.permission.CAMERA
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.startBarcodeActivity(
                        Intent(
                            fragment.requireActivity(),
                            BarcodeFragment::class.java
                        )
                    )
                } else {
                    // The fragment's camera request code is passed so the permission result can be
                    // matched to this request.
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(Manifest.permission.CAMERA),
                        fragment.cameraRequestCode
                    )
                }
            }
            8 ->{
                fragment.findNavController().navigate(R.id.action_mylist_cart, null,null)
            }

            9->{ // List Action Coding
                // The add-to-list event is logged before the duplicate check, so it is recorded
                // whether or not a duplicate dialog follows.
                var bundle = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager,
                    "Lists Detail",
                    "Lists",
                    "Click",
                    "Product added"
                )
                bundle.putString("screen_name", "Lists Detail")
                fragment.firebaseAnalytics.logEvent("add_to_list", bundle)

                // With no existing names the duplicate check is skipped and a list is created at
                // once.
                val listNamesList = fragment.getProductNumbers()
                if (listNamesList.size>0){
                    // The trimmed text of the product-number field is compared against the
                    // existing names; only an exact match opens the duplicate dialog.
                    if (listNamesList.contains(fragment.binding.productNumberInput.text.toString().trim().toString())){
                        val dialog = Dialog(fragment.requireActivity())
                        dialog.setContentView(R.layout.text_input_layout)
                        val textInputEditText =
                            dialog.findViewById<EditText>(R.id.searchTextField)
                        val header =
                            dialog.findViewById<TextView>(R.id.permissionHeading)
                        val hmotBtn =
                            dialog.findViewById<TextView>(R.id.hmotBtn)
                        val listBtn =
                            dialog.findViewById<TextView>(R.id.listBtn)
                        val description =
                            dialog.findViewById<TextView>(R.id.permissionDescription)
                        // The shared text-input layout is reused as a Yes/Cancel confirmation, and
                        // its text field is hidden further down.
                        header.text = "Duplicate Item"
                        hmotBtn.text = "Cancel"
                        listBtn.text = "Yes"
                        // It stays 0 if no product in the list matches the typed number; in that
                        // case the description text is also left unchanged.
                        var newQuantity: Int? = 0
                        // For a matching product number the proposed quantity is double the
                        // current one, for example 3 becomes 6; if several products match, the
                        // last one sets both the text and the value.
                        fragment.products?.forEach {result->
                            if(result.atdproductnumber.trim().toString() == fragment.binding.productNumberInput.text.toString().trim().toString()){
                                // If the matching product has a null quantity, newQuantity becomes
                                // null.
                                newQuantity= result.quantity?.times(2)
                                description.text=
                                    "Product #${fragment.binding.productNumberInput.text.toString()} is already in the list. Would you like to update the quantity from ${result.quantity} to ${newQuantity}"
                            }
                        }

                        hmotBtn.setTextColor(ContextCompat.getColorStateList(
                            fragment.requireActivity(),
                            fragment.highlightColor
                        ))
                        listBtn.setTextColor(ContextCompat.getColorStateList(
                            fragment.requireActivity(),
                            fragment.highlightColor
                        ))
                        hide(textInputEditText)
                        val window = dialog.window
                        // A transparent window background leaves only the layout's own drawing
                        // visible instead of the default dialog frame.
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        hmotBtn.setOnClickListener(DialogDismissClickListener(dialog, 0))
                        // The value of newQuantity is read when this listener is built, after the
                        // loop, so the Yes button uses the doubled quantity that was computed.
                        listBtn.setOnClickListener(MyListActionListener(fragment,dialog,newQuantity))
                        dialog.show()

                    }else{
                        // A product number that is not among the existing names goes straight to
                        // list creation.
                        fragment.createList()
                    }
                }else{
                    fragment.createList()
                }
            }


            10 -> {

               // The options layout and the arrow icon toggle together: a visible panel is hidden
               // and the arrow points down, a hidden panel is shown and the arrow points up.
               if(fragment.binding.optionsLayout.visibility == VISIBLE){
                   hide(fragment.binding.optionsLayout)
                   fragment.binding.optionsToggle.setCompoundDrawablesWithIntrinsicBounds(
                       0,
                       0,
                       R.drawable.ic_baseline_keyboard_arrow_down_24,
                       0
                   )
               }else{
                   fragment.binding.optionsToggle.setCompoundDrawablesWithIntrinsicBounds(
                       0,
                       0,
                       R.drawable.ic_baseline_keyboard_arrow_up_24,
                       0
                   )
                   show(fragment.binding.optionsLayout)
               }


            }
            11 -> {
                // The edit button becomes the selected option, and the other three are styled as
                // unselected.
                fragment.binding.editOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor)
                fragment.binding.secondaryOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)
                fragment.binding.newListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)
                fragment.binding.addListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)

                fragment.binding.editOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary))
                fragment.binding.secondaryOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.newListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.addListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))

                hide(fragment.binding.optionsLayout)
                // The bundle tells the product destination that it opens in edit mode.
                val bundle=Bundle()
                bundle.putString("type","edit")
                // The selected product list is posted to the main view model only when it is
                // non-null, and always before the navigate call; navigation happens either way.
                fragment.selectedProductList.let {
                    if (it != null) {
                        fragment.mainViewModel.postProductLists(it)
                    }
                }

                fragment.findNavController().navigate(R.id.action_mylist_product, bundle,null)

            }
            12 -> {
                // The secondary button is marked as the selected option and the options layout
                // closes; this mode runs no other action.
                fragment.binding.editOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)

                fragment.binding.secondaryOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor)

                fragment.binding.newListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)

                fragment.binding.addListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)

                fragment.binding.editOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.secondaryOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary))
                fragment.binding.newListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.addListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))

                hide(fragment.binding.optionsLayout)
            }
            else -> {
                // Every mode not listed above lands here, highlights the new-list button and opens
                // the list-name dialog.
                fragment.binding.editOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)

                fragment.binding.secondaryOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)

                fragment.binding.newListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor)

                fragment.binding.addListOption.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary)

                fragment.binding.editOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.secondaryOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))
                fragment.binding.newListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),R.color.bg_primary))
                fragment.binding.addListOption.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),fragment.highlightColor))

                hide(fragment.binding.optionsLayout)

                // The same text-input layout as the duplicate dialog is used, but here the text
                // field stays visible so a list name can be typed.
                val dialog = Dialog(fragment.requireActivity())
                dialog.setContentView(R.layout.text_input_layout)
                val textInputEditText =
                    dialog.findViewById<EditText>(R.id.searchTextField)
                val header =
                    dialog.findViewById<TextView>(R.id.permissionHeading)
                val hmotBtn =
                    dialog.findViewById<TextView>(R.id.hmotBtn)
                val listBtn =
                    dialog.findViewById<TextView>(R.id.listBtn)
                val description =
                    dialog.findViewById<TextView>(R.id.permissionDescription)
                header.text = "List Name"
                hmotBtn.text = "Cancel"
                listBtn.text = "Save"
                description.text = "Choose a name for your list"
                hmotBtn.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),
                    fragment.highlightColor
                ))
                listBtn.setTextColor(ContextCompat.getColorStateList(
                    fragment.requireActivity(),
                    fragment.highlightColor
                ))
                textInputEditText.hint="My List Name"
                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Cancel passes 1 here, while the duplicate dialog passes 0.
                hmotBtn.setOnClickListener(DialogDismissClickListener(dialog, 1))
                // The Save listener receives the text field itself, so it reads the name typed
                // when Save is pressed, not when this listener is built.
                listBtn.setOnClickListener(MyListActionListener(textInputEditText,fragment,dialog))
                dialog.show()
            }
        }
    }
}
