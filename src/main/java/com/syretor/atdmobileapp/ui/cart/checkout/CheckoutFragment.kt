// Scaffold: the screen's issue completes this class.
package com.syretor.atdmobileapp.ui.cart.checkout

import androidx.fragment.app.Fragment

class CheckoutFragment : Fragment()
