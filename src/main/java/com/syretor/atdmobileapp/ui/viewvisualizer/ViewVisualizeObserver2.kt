/*
 * Applies the visualizer's observed values to the shared ViewVisualizeFragment, with caseId
 * choosing how t is cast and used. Case 0 stores color schemes and binds them to the color
 * spinner. Cases 1 and 2 store renderable types and render the current product. Cases 3 and 4
 * store the product list and choose what to show. Case 5 parses a JSON answer into renderable
 * types and posts them to renderedObjectsLiveData, the same list type cases 1 and 2 take in. Any
 * other case totals the user's cart and offers the cart-added dialog. Loading, Error and null
 * results do nothing.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.vehiclevisualizer.VisualiserColorSchema
import com.syretor.atdmobileapp.models.vehiclevisualizer.canberenderedObject
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

// caseId selects which of the fragment's observed values this observer handles.
class ViewVisualizeObserver2(
    private val fragment: ViewVisualizeFragment,
    private val caseId: Int,
) : Observer<Any?> {

    /**
     * Each branch casts t without a type check beyond the outer class. A value of another class
     * fails with ClassCastException, while the list element types are only checked when elements
     * are used.
     */
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> {
                val networkResult = t as NetworkResult<*>?
                when (networkResult) {
                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Success -> {
                        networkResult.data?.let {
                            var uri = it as VisualiserColorSchema
                            uri?.let { schema ->
                                schema.Schemes?.let {
                                    // If Schemes is null, suspensionProducts keeps its earlier
                                    // list, and the spinner below is rebound with that older list.
                                    fragment.suspensionProducts = it
                                    println("Color Schema $it")
                                }

                            }

                        }
                        // No list at all leaves the spinner and colorsAdapter as they were.
                        fragment.suspensionProducts?.let { list ->
                            var adapter =
                                ColorsSchemaAdapter(fragment.requireContext(), list)
                            fragment.colorsAdapter = adapter
                            fragment.binding.colorSpinner.adapter = adapter
                        }


                    }

                    is NetworkResult.Error -> {

                    }

                    null -> {

                    }
                }

            }

            1 -> {
                // Case 1 renders even when the list is empty, while case 2 renders only when the
                // list has entries.
                fragment.renderedObjects = t as ArrayList<canberenderedObject>

                fragment.loadRenderImage(fragment.atdProductNumber)
            }

            2 ->{

                fragment.renderedObjects = t as ArrayList<canberenderedObject>
                if (fragment.renderedObjects!!.size > 0) {

                    fragment.loadRenderImage(fragment.atdProductNumber)
                }
            }

            3 -> {
                val products = t as List<Product>?
                products?.let {
                    if (products.isNotEmpty()) {
                        println("visualizer product list ${Gson().toJson(products)}")

                        // This cast fails if the observed value is a List that is not an
                        // ArrayList.
                        fragment.productList = products as ArrayList<Product>
                        fragment.filteredList = products
                        // Selection: when the list holds the product whose atdproductnumber equals
                        // atdProductNumber, its position becomes selectedProductIndex and the list
                        // is bound. For example, a match at position 3 binds with index 3.
                        // Otherwise index 0 is selected, but the list is only bound when
                        // selectedFilterIndex is above 1.
                        fragment.let { frag ->
                            var tempProducts =
                                products.filter { itemProduct -> itemProduct.atdproductnumber == frag.atdProductNumber }
                            val prods = tempProducts.map { it.atdproductnumber }
                            if (prods.isNotEmpty()) {
                                // Only the first match is used: bindProduct runs once, and break
                                // ends the scan.
                                for ((
                                    index,
                                    product,
                                ) in frag.filteredList.withIndex()) {
                                    if (product.atdproductnumber == frag.atdProductNumber) {
                                        frag.selectedProductIndex = index
                                        frag.bindProduct(frag.filteredList)
                                        break
                                    }
                                }
                            }
                            else {
                                if (frag.filteredList.size > 0) {
                                    frag.selectedProductIndex = 0
                                    if (frag.selectedFilterIndex > 1) {
                                        frag.bindProduct(frag.filteredList)
                                    }

                                }
                            }
                        }
                    }
                }
            }

            4 -> {
                val products = t as List<Product>?
                products?.let {
                    if (products.isNotEmpty()) {
                        println("visualizer product list ${Gson().toJson(products)}")

                        // Unlike case 3, this case leaves filteredList and selectedProductIndex
                        // unchanged.
                        fragment.productList = products as ArrayList<Product>
                        // shows the tyre the visualizer was opened for
                        fragment.displayProducts()
                    }
                }
            }

            5 ->{
                // classArr is rebuilt for each result, so types from an earlier answer are not
                // carried over.
                var classArr=ArrayList<canberenderedObject>()
                when (val loginResponse = t as NetworkResult<*>?) {
                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Success -> {
                        loginResponse.data?.let {
                            var uri = it as String
                            uri?.let { jsonstr->
                                try {
                                    // The answer needs a "Result" object mapping each type key to
                                    // a boolean, and a "PossibleTypes" object giving each key its
                                    // boolean "Angled" and "Side". For example, Result
                                    // {"A":true,"B":false} yields one canberenderedObject for A,
                                    // built from A's Angled and Side, with null in its second
                                    // field.
                                    val obj = JSONObject(jsonstr)
                                    val typesObj=obj.getJSONObject("Result")
                                    var keysIter = typesObj.keys()
                                    keysIter?.let { keyIt ->
                                        while (true) {
                                            if (!keyIt.hasNext()) break
                                            val key = keyIt.next()
                                            // A missing key or a non-boolean value throws
                                            // JSONException. The catch logs it, and the whole
                                            // answer is dropped, because the post comes after the
                                            // loop.
                                            if (typesObj.getBoolean(key)) {

                                                val tmpJSONObj = obj.getJSONObject("PossibleTypes").getJSONObject(key)
                                                val renderedObj= canberenderedObject(tmpJSONObj.getBoolean("Angled"),null,tmpJSONObj.getBoolean("Side"),key)
                                                classArr.add(renderedObj)
                                            }
                                        }
                                    }
                                    // An answer with no true entry posts nothing, so observers
                                    // keep their last list.
                                    if (classArr.size > 0) {
                                        fragment.mainViewModel.renderedObjectsLiveData.setValue(classArr)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    Log.d("TAG", "No valid json")
                                }
                            }
                        }
                    }

                    is NetworkResult.Error -> {

                    }

                    null -> {

                    }

                }
            }

            else -> {
                // A record is kept only when its userName and locationNumber equal the stored
                // preferences exactly (ignoreCase is false). A null record or field matches only
                // when the preference is also null.
                var cartRecords = ArrayList<Cart?>()
                val response = t as List<Cart?>
                response.let {
                    it.forEach { rec ->
                        if (rec?.userName.equals(
                                fragment.sharedPrefManager.getUserName(),
                                false
                            ) &&
                            rec?.locationNumber.equals(
                                fragment.sharedPrefManager.getLocationNumber(),
                                false
                            ))
                        {
                            cartRecords.add(rec)

                        }
                    }
                    // addCartQuantity folds each matching record into a running total that starts
                    // at 0.
                    var totalQuantity=0
                    cartRecords.forEach {
                        totalQuantity = addCartQuantity(it, totalQuantity)
                    }
                    println("Updated records $cartRecords")
                    // The dialog appears only when the total is above 0, while the progress bar is
                    // hidden in either case.
                    if(totalQuantity>0) {
                        var dialog_cart = Dialog(fragment.requireActivity(), R.style.AppDialog)

                        dialog_cart.setContentView(R.layout.cart_added_dialog)
                        var tvContinueShopping =
                            dialog_cart.findViewById<TextView>(R.id.continueShopping)
                        var tvCheckoutNow =
                            dialog_cart.findViewById<TextView>(R.id.checkoutNow)
                        // Continue shopping only closes the dialog, through DialogDismissListener
                        // case 2. Checkout passes the dialog to ProductActionClickListener's last
                        // branch, which opens the cart and then dismisses it.
                        tvContinueShopping.setOnClickListener(DialogDismissListener(dialog_cart, 2))
                        tvCheckoutNow.setOnClickListener(ProductActionClickListener(fragment, dialog_cart, 2))
                        dialog_cart.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog_cart.show()
                    }
                    fragment.binding.progressBar.hide()

                }
            }
        }
    }
}
