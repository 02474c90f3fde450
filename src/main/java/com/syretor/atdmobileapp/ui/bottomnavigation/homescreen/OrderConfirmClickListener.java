/*
 * Handles the order-confirm click. It starts the view model's permission check for the stored
 * website, then observes the repository's permission response. Results go to an OrderResultObserver,
 * which picks the next navigation step.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.syretor.atdmobileapp.models.PlaceOrder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OrderConfirmClickListener implements View.OnClickListener {
    public final PlaceOrder placeOrder;

    // This holds the reference to the  fragment
    public final PlaceOrderFragment fragment;

    public OrderConfirmClickListener(PlaceOrder placeOrder, PlaceOrderFragment fragment){
        this.fragment = fragment;
        this.placeOrder = placeOrder;
    }

    @Override
    public final void onClick(View v) {
        String userId = fragment.getSharedPrefManager().getWebsite();
        ViewModelLazy viewModelLazy = fragment.viewModelLazy;
        MutableLiveData result = ((PlaceOrderViewModel) viewModelLazy.getValue()).getPermissionsRepository().getCheckPermissionResult();
        // An earlier tap's observer and result are dropped, so only this check's answer navigates.
        result.removeObservers(fragment.getViewLifecycleOwner());
        result.setValue(null);
        // With no stored user id the check is not launched, but the observer below is still
        // attached. It is tied to the fragment's view lifecycle, so it stops receiving updates
        // once the view is destroyed.
        if(userId != null) {
            PlaceOrderViewModel viewModel = (PlaceOrderViewModel) viewModelLazy.getValue();
            // Starts the permission check for the stored website (the group login stores permissions under)
            viewModel.getCheckPermission(userId);
        }
        result.observe(fragment.getViewLifecycleOwner(), new OrderResultObserver(placeOrder, fragment));
    }

}
