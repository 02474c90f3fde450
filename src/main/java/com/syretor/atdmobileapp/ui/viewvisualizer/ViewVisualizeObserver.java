/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each value delivered to onChanged is passed
 * straight to the stored callback.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ViewVisualizeObserver implements Observer {
    // Selects which of the fragment's LiveData callbacks this observer stands for.
    public final int $callbackIndex;

    public final Function1 callback;

    public ViewVisualizeObserver(Function1 callback, int callbackIndex) {
        this.$callbackIndex = callbackIndex;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch, default included, invokes callback with the same value, so $callbackIndex
        // does not change the result.
        switch (this.$callbackIndex) {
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
