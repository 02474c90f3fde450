/*
 * Routes cart-screen clicks to fragment actions: showing the cart dialog, continuing shopping,
 * opening checkout, or dismissing a dialog. The caller passes the owning object as self, and each
 * branch casts it to CartFragment or Dialog.
 */
package com.syretor.atdmobileapp.ui.cart

import com.syretor.atdmobileapp.R

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.view.View
import com.syretor.atdmobileapp.ui.cart.checkout.CheckoutFragment

// Dispatches to one of several click handlers, selected by methodId.
class CartClickListener(private val self:View.OnCreateContextMenuListener,private val methodId:Int): View.OnClickListener{
     /**
      * Each arm ends in .let { } so every branch yields Unit, as onClick requires; a self that
      * does not match its methodId throws ClassCastException.
      */
     override fun onClick(v:View?) = when(methodId){
         0 -> (self as CartFragment).apply {
             if (!mainViewModel.lastQuery.isNullOrEmpty()) {
                 requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                 dialog?.window?.setBackgroundDrawableResource(R.color.surface_white)
                 showDialog()
             }
             mainViewModel.cartClosed.postValue(true)
             onCartUpdated()
         }.let { }
         1 -> (self as CartFragment).apply {
             dialog?.dismiss()
             mainViewModel.navigationEvent.postValue("ContinueShopping")
         }.let { }
         2 -> (self as CartFragment).apply {
             dialog?.dismiss()
             mainViewModel.navigationEvent.postValue("ContinueShopping")
         }.let { }
         3 -> (self as CartFragment).apply {
             val checkoutFragment = CheckoutFragment()
             // Linked before show so the checkout dialog can call back into this cart.
             checkoutFragment.cartFragment = this
             checkoutFragment.show(requireActivity().supportFragmentManager,"CheckoutFragment")
         }.let { }
         else -> (self as Dialog).apply { dismiss() }.let{}
     }

}
