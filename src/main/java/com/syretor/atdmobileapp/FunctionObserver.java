/*
 * Adapts a Kotlin Function1 to an androidx Observer: onChanged hands each value, null included,
 * straight to the callback and drops the callback's result.
 */
package com.syretor.atdmobileapp;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
   public final Function1 callback;

   public FunctionObserver(Function1 function) {
      this.callback = function;
   }

   @Override
   public final void onChanged(Object it) {
      int state = MainActivity.STATE_DEFAULT;
      this.callback.invoke(it);
   }
}
