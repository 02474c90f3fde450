/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so each emitted value is handed straight to
 * that function.
 */
package com.syretor.atdmobileapp.ui.barcode;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BadgeCountObserver implements Observer {
    public final Function1 function;

    public BadgeCountObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is discarded, because Observer.onChanged returns nothing.
        this.function.invoke(obj);
    }
}
