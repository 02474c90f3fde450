/*
 * Reacts to the permission-check result. Only NetworkResult.Success values are handled, and their
 * data string decides which navigation action the fragment takes.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.syretor.atdmobileapp.R;
import com.syretor.atdmobileapp.models.PlaceOrder;
import com.syretor.atdmobileapp.utils.NetworkResult;

public final class OrderResultObserver implements Observer<NetworkResult<String>> {
    public final PlaceOrder placeOrder;
    public final PlaceOrderFragment fragment;

    public OrderResultObserver(PlaceOrder placeOrder, PlaceOrderFragment fragment) {
        this.placeOrder = placeOrder;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(NetworkResult<String> response) {
        // Any other result type falls through and causes no navigation.
        if (response instanceof NetworkResult.Success) {
            String message = response.data;
            // Compared case-insensitively, so "approve_orders" also matches. A null or any other
            // message goes to PLACE_REQUEST_ACTION with no arguments.
            if (message != null && message.equalsIgnoreCase("APPROVE_ORDERS")) {
                Bundle bundle = new Bundle();
                // The order's confirmation number and the "My Orders" type reach the
                // ACTION_ORDER_INITIATED destination under these keys.
                bundle.putString("confirmationNumber", placeOrder.getOrderConfirmation());
                bundle.putString("orderStatus",  "");
                bundle.putString("type", "My Orders");
                FragmentKt.findNavController(fragment).navigate(R.id.ACTION_ORDER_INITIATED, bundle, null);
            } else {
                FragmentKt.findNavController(fragment).navigate(R.id.PLACE_REQUEST_ACTION, null, null);
            }
        }
    }
}
