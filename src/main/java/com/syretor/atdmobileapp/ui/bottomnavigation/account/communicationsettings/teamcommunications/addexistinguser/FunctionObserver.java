/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each emitted value to
 * it.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
   public final Function1 function;
   
   public FunctionObserver(Function1 function){
      super();
      this.function = function;
   }   
   
   @Override   
   public final void onChanged(Object p0){
      // The function's return value is dropped, and a null value is passed on as it is.
      this.function.invoke(p0);
   }
}
