/*
 * Click listener for a product row on the quote details screen. When tapped, it reads the
 * adapter's addon price listener and calls it with five arguments: an action tag, quantity 0, the
 * product number, price 0.0 and an empty string. The action field picks the tag, "delete" for 0
 * and "item" for any other value.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails;

import android.view.View;

import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem;

import kotlin.jvm.functions.Function5;

public final class ProductActionClickListener implements View.OnClickListener {
    // 0 deletes the item, any other value opens it
    public final int action;
    /**
     * Asked for its listener only at click time, so whichever listener the adapter holds at that
     * moment is called.
     */
    public final ProductParentAdapterNew productParentAdapterNew;
    public final QuoteDetailResponseItem quoteDetailResponseItem;

    public ProductActionClickListener(ProductParentAdapterNew productParentAdapterNew, QuoteDetailResponseItem quoteDetailResponseItem, int i) {
        this.action = i;
        this.productParentAdapterNew = productParentAdapterNew;
        this.quoteDetailResponseItem = quoteDetailResponseItem;
    }

    @Override
    public final void onClick(View view) {
        ProductParentAdapterNew productParentAdapterNew = this.productParentAdapterNew;
        QuoteDetailResponseItem quoteDetailResponseItem = this.quoteDetailResponseItem;
        switch (this.action) {
            case 0: {
                // The adapter's listener must be a five-argument function, otherwise this cast
                // throws ClassCastException.
                Function5 onProductAction = (Function5) productParentAdapterNew.getAddonPriceListener();
                Integer quantity = 0;
                String atdproductnumber = quoteDetailResponseItem.getAtdproductnumber();
                // A missing product number is sent as "", so the callback never receives null for
                // it.
                onProductAction.invoke("delete", quantity, atdproductnumber == null ? "" : atdproductnumber, 0.0, "");
                return;
            }
            default: {
                Function5 onProductAction = (Function5) productParentAdapterNew.getAddonPriceListener();
                Integer quantity = 0;
                String atdproductnumber = quoteDetailResponseItem.getAtdproductnumber();
                // Same call as the delete branch except for the tag.
                onProductAction.invoke("item", quantity, atdproductnumber == null ? "" : atdproductnumber, 0.0, "");
                return;
            }
        }
    }
}
