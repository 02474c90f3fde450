/*
 * Handles taps on the vehicle visualizer screen, with caseId picking one of three actions on the
 * shared ViewVisualizeFragment. Case 0 opens the gallery for the selected product. Case 1 checks
 * the typed quantity against the stock counts shown on screen, then writes a cart record and logs
 * an analytics event. Any other case replaces the cart-added dialog with the cart sheet. The
 * listener keeps no state of its own and reads selectedProductIndex, atdProductNumber, the binding
 * fields and the preferences from the fragment at tap time. The cart write in case 1 is observed
 * by ViewVisualizeObserver2 with caseId 6, whose dialog sends checkout back here as case 2.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.show

// caseId selects the click action; toCompare holds the product list or the dialog it needs.
class ProductActionClickListener(
    private val fragment: ViewVisualizeFragment,
    private val toCompare: Any?,
    private val caseId: Int,
) : View.OnClickListener {

    /**
     * toCompare must be a List<Product> for cases 0 and 1 and a Dialog for any other case; a value
     * of another type fails the cast with ClassCastException.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                // selectedProductIndex must lie inside the list, or get throws
                // IndexOutOfBoundsException.
                var products = toCompare as List<Product>
                var product = products.get(fragment.selectedProductIndex)
                // The fragment's suspensionJob is cancelled and its dialog, which may be null, is
                // closed before the product is published and the screen changes.
                fragment.suspensionJob.cancel()
                fragment.dialog?.dismiss()
                // setValue delivers the product synchronously and must run on the main thread,
                // where onClick is called.
                fragment.mainViewModel.selectedProductLiveData.setValue(product)
                val bundle = Bundle()
                bundle.putString("category", "ViewVisualizer")
                bundle.putString("type","Vehicle Visualiser")
                // The bundle tags the gallery destination with the screen and type it was opened
                // from.
                fragment.findNavController().navigate(R.id.nav_galleryactivity, bundle, null)

            }

            1 ->{

                // first throws NoSuchElementException when no product matches atdProductNumber by
                // either its manufacturer or its ATD number.
                var products = toCompare as List<Product>
                // The product on screen: bindProduct keeps its number in atdProductNumber
                val product = products.first { it.mfgproductnumber == fragment.atdProductNumber || it.atdproductnumber == fragment.atdProductNumber }
                // An emptied quantity field is no count: the tap adds nothing.
                if (fragment.binding.quantityEditText.text.toString().toIntOrNull() == null) return

                // Stock check by delivery mode. With delivery method Pickup and no delivery
                // option, or with option Pickup, the quantity may not exceed localCount. With
                // option isdeliveryon or isdeliveryby, it may not exceed localCount plus
                // nationwideCount. Any other combination skips the check. A '+' is stripped from
                // each count, so quantity 5 against a local count of "4+" compares 5 > 4 and
                // blocks the add.
                if (fragment.sharedPrefManager.getDeliveryMethod().toString() == "Pickup"
                    && (fragment.sharedPrefManager.getDeliveryOption()==null)
                ) {
                    // parseInt throws NumberFormatException if a count still holds anything other
                    // than digits once the '+' is removed.
                    if (Integer.parseInt(fragment.binding.quantityEditText.text.toString()) >
                        Integer.parseInt(fragment.binding.localCount.text.toString().replace("+", ""))
                    ) {
                        // The fragment's image dialog reports the shortage, and return leaves the
                        // cart untouched.
                        fragment.showImageDialog()
                        return
                    }
                } else if(fragment.sharedPrefManager.getDeliveryOption()!=null && (fragment.sharedPrefManager.getDeliveryOption()=="Pickup")){
                    if (Integer.parseInt(fragment.binding.quantityEditText.text.toString()) >
                        Integer.parseInt(fragment.binding.localCount.text.toString().replace("+", ""))
                    ) {
                        fragment.showImageDialog()
                        return
                    }
                }
                else if(fragment.sharedPrefManager.getDeliveryOption()!=null && (fragment.sharedPrefManager.getDeliveryOption()=="isdeliveryon" || fragment.sharedPrefManager.getDeliveryOption()=="isdeliveryby")){
                    // For example, a local count of 4 and a nationwide count of "10+" allow up to
                    // 14, so a quantity of 15 opens the quantity error dialog.
                    if (Integer.parseInt(fragment.binding.quantityEditText.text.toString()) >
                        (Integer.parseInt(fragment.binding.localCount.text.toString().replace("+", ""))+Integer.parseInt(fragment.binding.nationwideCount.text.toString().replace("+", "")))) {

                        val dialog = Dialog(fragment.requireActivity())
                        // setUpDialog is given the quantity_error_dialog layout and returns the
                        // dialog's window, which may be null.
                        val window = setUpDialog(dialog, 1, false, R.layout.quantity_error_dialog)
                        window?.setBackgroundDrawableResource(
                            android.R.color.transparent

                        )

                        // These lookups depend on the layout installed by setUpDialog, so they
                        // must come after it.
                        val positiveButton =
                            dialog.findViewById<View>(R.id.tvOkay) as TextView

                        val title =
                            dialog.findViewById<View>(R.id.tvTitle) as TextView
                        val details =
                            dialog.findViewById<View>(R.id.tvErrorMessage) as TextView

                        title.setText(R.string.quantity_error_title)
                        details.setText(R.string.quantity_error_message)
                        positiveButton.setOnClickListener({ dialog.dismiss() })

                        dialog.show()
                        return
                    }
                }


                var productBrand = product.brand
                var productName = product.style
                // The Cart gets two quantity values: the spec text shown on screen and the integer
                // count from quantityEditText, which was already checked to be a number.
                var productQuantity = fragment.binding.productSpecText.text.toString()
                var productQuantity1 = Integer.parseInt(fragment.binding.quantityEditText.text.toString())
                // A missing thumbnail gives an empty URL.
                var productImageThumbnail =
                    product.images?.thumbnail?.image?.firstOrNull()?.url ?: ""


                var productMfgProductNumber =
                    product.mfgproductnumber

                var productAtdProductnumber =
                    product.atdproductnumber

                // If the user name or location number is null, the template stores the text "null"
                // instead of failing.
                var userId = "${fragment.sharedPrefManager.getUserName()}"
                var locationNo = "${fragment.sharedPrefManager.getLocationNumber()}"
                var cartDate = Common.getCurrentDate()
                // The last Cart field is passed as an empty string.
                var cartRecord = Cart(
                    productBrand,
                    productName,
                    productQuantity,
                    productQuantity1,
                    productImageThumbnail,
                    productMfgProductNumber,
                    productAtdProductnumber,
                    userId,
                    locationNo,
                    cartDate,
                    ""
                )
                // The progress bar stays visible until ViewVisualizeObserver2's cart branch hides
                // it once the cart list arrives.
                fragment.binding.let {
                    it.progressBar.show()
                }
                // Observing through viewLifecycleOwner stops delivery once the view is destroyed.
                // caseId 6 reaches the observer's cart-summary branch.
                fragment.recentKeywordSearchViewModel.getCreatedCartRecordInFireStore(cartRecord).observe(
                    fragment.viewLifecycleOwner,
                    ViewVisualizeObserver2(fragment,6)
                )
                // Wraps this product as an analytics item and sends it as a Parcelable array under
                // "items" with the add_to_cart event.
                var list= Common.toBundleList(Common.createItem(0,product))
                val bundle = Common.createEventBundle(fragment.firebaseAnalytics,
                    fragment.sharedPrefManager,
                    "Visualizer",
                    "Visualizer",
                    "Click",
                    "Add to cart")
                bundle.putParcelableArray("items",list.toTypedArray())
                fragment.firebaseAnalytics.logEvent("add_to_cart", bundle)

            }

             else->{

                 // Shows CartFragment through the activity's fragment manager with the tag
                 // "CartFragment", then dismisses the cart-added dialog that held the checkout
                 // button.
                 val dialogCartObject=toCompare as Dialog
                val ftrans= CartFragment(ViewVisualizeFragmentCartFragment.instance)
               ftrans.show(fragment.requireActivity().supportFragmentManager,
                   "CartFragment")
            dialogCartObject.dismiss()
            }
        }
    }
}
