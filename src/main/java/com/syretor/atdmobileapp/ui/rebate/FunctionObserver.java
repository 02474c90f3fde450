/*
 * LiveData observer that forwards each changed value, including null, to the wrapped Kotlin
 * Function1 and discards the function's result.
 */
package com.syretor.atdmobileapp.ui.rebate;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver<T> implements Observer<T> {
    public final Function1 callback;

    public FunctionObserver(Function1 function) {
        this.callback = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        this.callback.invoke(t);
    }
}
