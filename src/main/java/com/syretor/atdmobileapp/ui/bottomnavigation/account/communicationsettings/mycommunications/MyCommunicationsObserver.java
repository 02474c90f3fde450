/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each changed value
 * unchanged to it. The type code chooses among three switch branches, but each branch makes the
 * identical call, so the result does not depend on type.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MyCommunicationsObserver implements Observer {
  public final int type;

  public final Function1 function;

  public MyCommunicationsObserver(Function1 function, int type) {
    this.type = type;
    this.function = function;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // The type selects which of the fragment's observer lambdas is wrapped.
    switch (this.type) {
      case 0:
        this.function.invoke(obj);
        return;
      case 1:
        this.function.invoke(obj);
        return;
      default:
        this.function.invoke(obj);
        return;
    }
  }
}
