/*
 * Adapts a Kotlin Function1 to an androidx Observer, so each value LiveData delivers is forwarded
 * to the callback, with an int type fixed at construction.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final int type;
    public final Function1 callback;

    public LiveDataObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // For type 0 and for every other value alike, obj is passed unchanged to callback.invoke,
        // so the chosen type does not alter what the callback receives.
        switch (this.type) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
