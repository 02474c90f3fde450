package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class DeliveryDayAndWindowObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public DeliveryDayAndWindowObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to the updateDeliverDaysToCalendar callback and any other value goes to
        // bindObserver; the callback must be of the matching class, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((DeliveryDayAndWindowFragment$updateDeliverDaysToCalendar$1) this.callback).invoke(obj);
                return;
            default:
                ((DeliveryDayAndWindowFragment$bindObserver$1) this.callback).invoke(obj);
                return;
        }
    }
}
