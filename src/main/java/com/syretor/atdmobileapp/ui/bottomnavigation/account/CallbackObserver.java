package com.syretor.atdmobileapp.ui.bottomnavigation.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * One observer class serves four callbacks; each value is forwarded to the callback as it is.
 */
public final class CallbackObserver implements Observer {
    // Selects which AccountFragment callback this observer forwards to
    public final int kind;
    public final Function1 callback;

    /**
     * kind names the AccountFragment callback: 0 cart refresh, 1 user name, 2 location details, 3 badge count.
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
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
