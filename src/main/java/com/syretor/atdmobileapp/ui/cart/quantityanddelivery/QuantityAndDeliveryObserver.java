package com.syretor.atdmobileapp.ui.cart.quantityanddelivery;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class QuantityAndDeliveryObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public QuantityAndDeliveryObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to the deleteUpdateStatus callback and any other value goes to onCreateView;
        // the callback must be of the matching class, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((QuantityAndDeliveryFragment$deleteUpdateStatus$1) this.callback).invoke(obj);
                return;
            default:
                ((QuantityAndDeliveryFragment$onCreateView$1) this.callback).invoke(obj);
                return;
        }
    }
}
