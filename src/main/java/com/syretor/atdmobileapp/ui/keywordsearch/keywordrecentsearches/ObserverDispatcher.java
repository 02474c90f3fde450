package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each emitted value to one of the callbacks of
 * {@link KeyWordSearchFragment}, selected by {@code kind}.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Selects which callback path f takes: 0 is the onViewCreated callback, any other value the
     * badge-count one.
     */
    public final int kind;
    public final Function1 function;

    public ObserverDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Both branches pass the value unchanged to function; kind only marks which registration it
     * came from.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // callback registered in onViewCreated
                    function.invoke(value);
                    return;
                }
            default:
                {
                    // callback that updates the badge count
                    function.invoke(value);
                    return;
                }
        }
    }
}
