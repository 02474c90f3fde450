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
        // Kind 0 is the deleteUpdateStatus callback and any other value an onCreateView one; both
        // get the value unchanged.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
