/*
 * Turns a Kotlin one-argument function into a LiveData Observer: each value the observed data
 * emits is passed straight to the callback.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements Observer {
    /**
     * Only picks a switch branch, and the branches behave alike.
     */
    public final int observerId;
    public final Function1 callback;

    public LambdaObserver(Function1 function1, int i) {
        this.observerId = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch, default included, passes obj to the callback unchanged, so any id gives
        // the same result.
        switch (this.observerId) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
