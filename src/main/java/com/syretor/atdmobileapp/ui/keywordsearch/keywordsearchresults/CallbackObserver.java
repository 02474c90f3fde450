/*
 * Lets one Observer class stand in for many different fragment callbacks. The constructor stores a
 * Kotlin Function1 and an integer kind. Each time LiveData delivers a value, onChanged casts the
 * stored function to the callback class that kind selects and passes the value on, cast to that
 * callback's parameter type where one is given. The caller must pair each callback with its
 * matching kind, or the cast fails when the first value arrives.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import androidx.lifecycle.Observer;

import com.syretor.atdmobileapp.models.Cart;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        // kind selects which fragment callback receives the value
        switch (kind) {
            case 0: ((SuspensionFitmentResultHandler)callback).invoke(o); return;
            // The List cast is unchecked because of type erasure, so a list with the wrong element
            // type only fails when the callback reads its elements.
            case 1: ((BadgeCountUpdater)callback).invoke((List<Cart>) o); return;
            case 2: ((DropDownListenerForPosition)callback).invoke((String) o); return;
            case 3: ((DropDownListenerForValue)callback).invoke((String) o); return;
            case 4: ((DropDownListenerForFilterOptions)callback).invoke((String) o); return;
            case 5: ((DropDownListenerForSize)callback).invoke((List<String>) o); return;
            case 6: ((DropDownListenerForSortOption)callback).invoke((String) o); return;
            case 7: ((BindQuoteDetailsObserver)callback).invoke(o); return;
            case 8: ((GetCartItemCountListener)callback).invoke((Boolean) o); return;
            case 9: ((ContinueShoppingHandler)callback).invoke(o); return;
            case 10: ((ProductsByCriteriaResultHandler)callback).invoke(o); return;
            case 11: ((ProductByKeywordResultHandler)callback).invoke(o); return;
            case 12: ((InstallationSpecResultHandler)callback).invoke(o); return;
            case 13: ((ProductsByFitmentResultHandler)callback).invoke(o); return;
            // Every kind outside 0 to 13 lands here, negative values included, so a new callback
            // type needs its own case above this line.
            default: ((AddOnsResultHandler)callback).invoke(o); return;
        }
    }
}
