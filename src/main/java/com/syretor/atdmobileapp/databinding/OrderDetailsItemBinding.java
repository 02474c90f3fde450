/*
 * Binds order_details_item: a ConstraintLayout root with seventeen TextViews kept as textView1 to
 * textView17 (ids order_text1 to order_text17), after first confirming that four more views exist
 * which are not kept: order_header_text, separator, order_label_one and order_label_two. There is
 * no bind method; the two-argument inflate inflates and looks everything up in one pass, and the
 * three-argument one calls it and then attaches. Lookups run strictly in that order and the first
 * absent id is reported.
 */
package com.syretor.atdmobileapp.databinding;

import com.syretor.atdmobileapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come either from inflate or from the public constructor, which performs no checks.
 */
public final class OrderDetailsItemBinding implements ViewBinding {
    /**
     * Root; the same object getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * Each textViewN holds the view with id order_textN for N from 1 to 17; field numbers and id
     * numbers match one to one.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    /**
     * Last of the seventeen; order_text17 is the final lookup before the constructor call.
     */
    public final TextView textView17;

    /**
     * Parameters follow the field order; the constructor only assigns, so null or mismatched views
     * are not caught here.
     */
    public OrderDetailsItemBinding(ConstraintLayout rootView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16,
            TextView textView17) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload takes no attach flag and never adds the view to the parent, though the parent
     * still supplies layout params.
     */
    @NonNull
    public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot false makes inflate return the item's own root, which the lookups below
        // search.
        View root = inflater.inflate(R.layout.order_details_item, parent, false);
        // i always holds the id currently being tested; every failed check falls out of the nested
        // ifs to the throw with i unchanged.
        int i = R.id.order_header_text;
        // the first four views are required but not kept
        if ((TextView) ViewBindings.findChildViewById(root, R.id.order_header_text) != null) {
            // separator is fetched without a cast, so any view type under that id passes the
            // check.
            i = R.id.separator;
            if (ViewBindings.findChildViewById(root, R.id.separator) != null) {
                i = R.id.order_label_one;
                // order_label_one and order_label_two must be TextViews; a view of another type
                // fails the cast with ClassCastException.
                if ((TextView) ViewBindings.findChildViewById(root, R.id.order_label_one) != null) {
                    i = R.id.order_label_two;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.order_label_two) != null) {
                        // From here on each view found is kept; e.g. if order_text1 to order_text8
                        // exist but order_text9 does not, i is R.id.order_text9 when the message
                        // is built and order_text10 onward are never searched.
                        i = R.id.order_text1;
                        TextView textView1 = (TextView) ViewBindings.findChildViewById(root, R.id.order_text1);
                        if (textView1 != null) {
                            i = R.id.order_text2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.order_text2);
                            if (textView2 != null) {
                                i = R.id.order_text3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.order_text3);
                                if (textView3 != null) {
                                    i = R.id.order_text4;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(root, R.id.order_text4);
                                    if (textView4 != null) {
                                        // The remaining levels follow the same three steps: set i,
                                        // look up the view, and go deeper only if it is non-null.
                                        i = R.id.order_text5;
                                        TextView textView5 =
                                                (TextView) ViewBindings.findChildViewById(root, R.id.order_text5);
                                        if (textView5 != null) {
                                            i = R.id.order_text6;
                                            TextView textView6 =
                                                    (TextView) ViewBindings.findChildViewById(root, R.id.order_text6);
                                            if (textView6 != null) {
                                                i = R.id.order_text7;
                                                TextView textView7 =
                                                        (TextView) ViewBindings.findChildViewById(root, R.id.order_text7);
                                                if (textView7 != null) {
                                                    i = R.id.order_text8;
                                                    TextView textView8 =
                                                            (TextView) ViewBindings.findChildViewById(root, R.id.order_text8);
                                                    if (textView8 != null) {
                                                        i = R.id.order_text9;
                                                        TextView textView9 = (TextView) ViewBindings
                                                                .findChildViewById(root, R.id.order_text9);
                                                        if (textView9 != null) {
                                                            i = R.id.order_text10;
                                                            TextView textView10 = (TextView) ViewBindings
                                                                    .findChildViewById(root, R.id.order_text10);
                                                            if (textView10 != null) {
                                                                i = R.id.order_text11;
                                                                TextView textView11 = (TextView) ViewBindings
                                                                        .findChildViewById(root, R.id.order_text11);
                                                                if (textView11 != null) {
                                                                    i = R.id.order_text12;
                                                                    TextView textView12 = (TextView) ViewBindings
                                                                            .findChildViewById(root, R.id.order_text12);
                                                                    if (textView12 != null) {
                                                                        i = R.id.order_text13;
                                                                        TextView textView13 = (TextView) ViewBindings
                                                                                .findChildViewById(root, R.id.order_text13);
                                                                        if (textView13 != null) {
                                                                            i = R.id.order_text14;
                                                                            TextView textView14 = (TextView) ViewBindings
                                                                                    .findChildViewById(root, R.id.order_text14);
                                                                            if (textView14 != null) {
                                                                                i = R.id.order_text15;
                                                                                TextView textView15 = (TextView) ViewBindings
                                                                                        .findChildViewById(root, R.id.order_text15);
                                                                                if (textView15 != null) {
                                                                                    i = R.id.order_text16;
                                                                                    TextView textView16 = (TextView) ViewBindings
                                                                                            .findChildViewById(root, R.id.order_text16);
                                                                                    if (textView16 != null) {
                                                                                        i = R.id.order_text17;
                                                                                        TextView textView17 = (TextView) ViewBindings
                                                                                                .findChildViewById(root, R.id.order_text17);
                                                                                        if (textView17 != null) {
                                                                                            // Reached only when all 21 lookups succeed, four
                                                                                            // checked-only views plus seventeen kept; the root
                                                                                            // cast requires a ConstraintLayout.
                                                                                            return new OrderDetailsItemBinding((ConstraintLayout) root,
                                                                                                    textView1, textView2, textView3, textView4, textView5,
                                                                                                    textView6, textView7, textView8, textView9, textView10,
                                                                                                    textView11, textView12, textView13, textView14, textView15,
                                                                                                    textView16, textView17);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/entry form for the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The lookups run first, so a missing view throws before anything is added to the parent.
        OrderDetailsItemBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
