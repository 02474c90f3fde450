package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * One observer class serves many fragment callbacks. kind picks the cast, so it must fit the
 * concrete callback class or a ClassCastException follows.
 */
public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * Nothing here checks kind against callback; the caller must pass a pair that matches.
     */
    public CallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        // kind selects which fragment callback receives the value
        switch (kind) {
            case 0: ((KeywordSearchResultsFragment$onViewCreated$9)callback).invoke(o); return;
            case 1: ((KeywordSearchResultsFragment$updateBadgeCount$1)callback).invoke(o); return;
            case 2: ((KeywordSearchResultsFragment$dropDownListenerForPosition$1)callback).invoke(o); return;
            case 3: ((KeywordSearchResultsFragment$dropDownListenerForValue$1)callback).invoke(o); return;
            case 4: ((KeywordSearchResultsFragment$dropDownListenerForFilterOptions$1)callback).invoke(o); return;
            case 5: ((KeywordSearchResultsFragment$dropDownListenerForSize$1)callback).invoke(o); return;
            case 6: ((KeywordSearchResultsFragment$dropDownListenerForSortOption$1)callback).invoke(o); return;
            case 7: ((KeywordSearchResultsFragment$bindQuoteDetailsObserver$1)callback).invoke(o); return;
            case 8: ((KeywordSearchResultsFragment$getCartItemCount$1)callback).invoke(o); return;
            case 9: ((KeywordSearchResultsFragment$onViewCreated$2)callback).invoke(o); return;
            case 10: ((KeywordSearchResultsFragment$onViewCreated$4)callback).invoke(o); return;
            case 11: ((KeywordSearchResultsFragment$onViewCreated$5)callback).invoke(o); return;
            case 12: ((KeywordSearchResultsFragment$onViewCreated$6)callback).invoke(o); return;
            case 13: ((KeywordSearchResultsFragment$onViewCreated$7)callback).invoke(o); return;
            // Any kind outside 0 to 13, including a negative one, falls through to this callback.
            default: ((KeywordSearchResultsFragment$onViewCreated$8)callback).invoke(o); return;
        }
    }
}
