/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that forwards every new value to it.
 * Both switch branches make the same call, so any type value behaves alike and the value is passed
 * on unchanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class TeamCommunicationObserver implements Observer {
  public final int type;

  public final Function1 function;

  public TeamCommunicationObserver(Function1 function, int type) {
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
      default:
        this.function.invoke(obj);
        return;
    }
  }
}
