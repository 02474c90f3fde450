/*
 * Click listener for the minus and plus buttons on a quote product row. It reads the quantity from
 * the row's text field and checks that it is digits only. It then writes the new count back to the
 * field and reports it to the adapter's addon price listener as "decreaseQty" or "increaseQty",
 * along with the product number, price 0.0 and an empty string.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails;

import android.view.View;

import com.syretor.atdmobileapp.databinding.QuoteDetailsProductItemBinding;
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem;

import kotlin.jvm.functions.Function5;

public final class ProductQuantityClickListener implements View.OnClickListener {
    // 0 decreases the quantity, any other value increases it
    public final int action;
    /**
     * Its binding's editTextOne is both where the count is read and where the new count is
     * written.
     */
    public final ProductParentAdapterNew.ViewHolder viewHolder;
    public final ProductParentAdapterNew productParentAdapterNew;
    public final QuoteDetailResponseItem quoteDetailResponseItem;

    public ProductQuantityClickListener(ProductParentAdapterNew.ViewHolder viewHolder, ProductParentAdapterNew productParentAdapterNew, QuoteDetailResponseItem quoteDetailResponseItem, int i) {
        this.action = i;
        this.viewHolder = viewHolder;
        this.productParentAdapterNew = productParentAdapterNew;
        this.quoteDetailResponseItem = quoteDetailResponseItem;
    }

    @Override
    public final void onClick(View view) {
        QuoteDetailResponseItem quoteDetailResponseItem = this.quoteDetailResponseItem;
        ProductParentAdapterNew productParentAdapterNew = this.productParentAdapterNew;
        ProductParentAdapterNew.ViewHolder viewHolder = this.viewHolder;
        // A quantity field the user emptied (or filled past nine digits) is no count: the tap does nothing.
        if (!viewHolder.binding.editTextOne.getText().toString().matches("\\d{1,9}")) {
            return;
        }
        // 0 means minus; any other value means plus.
        switch (this.action) {
            case 0: {
                QuoteDetailsProductItemBinding binding = viewHolder.binding;
                // The displayed text is the only source of the current count.
                int count = Integer.parseInt(binding.editTextOne.getText().toString());
                // the quantity never drops below one
                if (count < 2) {
                    // At a count of 0 or 1 only a blank line is printed, and both the field and
                    // the callback are left untouched.
                    System.out.println();
                } else {
                    // Example: the field shows "3", so count becomes 2, the field is set to "2"
                    // and the callback gets ("decreaseQty", 2, number, 0.0, "").
                    count--;
                    // The field is updated before the callback runs, so the callback sees the new
                    // count on screen.
                    binding.editTextOne.setText(String.valueOf(count));
                    Function5 onProductAction = (Function5) productParentAdapterNew.getAddonPriceListener();
                    Integer quantity = count;
                    String atdproductnumber = quoteDetailResponseItem.getAtdproductnumber();
                    // A null product number is sent as "".
                    onProductAction.invoke("decreaseQty", quantity, atdproductnumber == null ? "" : atdproductnumber, 0.0, "");
                }
                return;
            }
            default: {
                QuoteDetailsProductItemBinding binding = viewHolder.binding;
                // The check above allows at most 999999999, which is well under Integer.MAX_VALUE,
                // so neither the parse nor the +1 can overflow; for example, "9" becomes 10.
                int count = Integer.parseInt(binding.editTextOne.getText().toString()) + 1;
                binding.editTextOne.setText(String.valueOf(count));
                Function5 onProductAction = (Function5) productParentAdapterNew.getAddonPriceListener();
                Integer quantity = count;
                String atdproductnumber = quoteDetailResponseItem.getAtdproductnumber();
                onProductAction.invoke("increaseQty", quantity, atdproductnumber == null ? "" : atdproductnumber, 0.0, "");
                return;
            }
        }
    }
}
