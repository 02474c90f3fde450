package com.syretor.atdmobileapp.ui.bottomnavigation.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * One observer class serves four callbacks; kind picks the cast used when forwarding each value.
 */
public final class CallbackObserver implements Observer {
    // Selects which AccountFragment callback this observer forwards to
    public final int kind;
    public final Function1 callback;

    /**
     * The callback must be of the class matching kind, or onChanged throws ClassCastException.
     */
    public CallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0, 1 and 2 are matched exactly; any other value falls to the badge-count callback.
        switch (this.kind) {
            case 0:
                ((AccountFragment$getCartItemCount$1) this.callback).invoke(obj);
                return;
            case 1:
                ((AccountFragment$onCreateView$2) this.callback).invoke(obj);
                return;
            case 2:
                ((AccountFragment$onCreateView$3) this.callback).invoke(obj);
                return;
            default:
                ((AccountFragment$updateBadgeCount$1) this.callback).invoke(obj);
                return;
        }
    }
}
