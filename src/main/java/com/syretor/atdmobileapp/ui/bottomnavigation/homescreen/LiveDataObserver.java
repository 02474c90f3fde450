/*
 * Bridges a LiveData observer to a Kotlin one-argument function: onChanged hands each new value to
 * function unchanged and discards whatever it returns.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Forwards LiveData changes to a Kotlin function; index tells which observer of the fragment it stands for
public final class LiveDataObserver implements Observer {
    /**
     * Called once for each value LiveData delivers, on the main thread where LiveData dispatches
     * to its observers.
     */
    public final Function1 function;
    public final int index;

    public LiveDataObserver(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
