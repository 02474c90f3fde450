/*
 * Wraps the quote_details_product_item layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. The static inflate method inflates the layout without
 * attaching it, looks up each required child by id in a fixed order, and passes the found views to
 * the constructor, which only stores them. Five further ids, three labels and two plain views,
 * must be present for inflate to succeed but are not kept in fields. If any lookup returns null,
 * inflate throws a NullPointerException naming the first missing id, so a binding returned by
 * inflate has every field set. getRoot hands back the ConstraintLayout at the top of the layout.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class QuoteDetailsProductItemBinding implements ViewBinding {
    /**
     * Rootview of the file.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Gets the {@code com.syretor.atdmobileapp.databinding.QuoteDetailsProductItemBinding} rootView.
     */
    @NonNull
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each view field below holds the child found under the id of the same name in
     * quote_details_product_item; all are final and set once by the constructor.
     */
    @NonNull
    public final EditText editTextOne;

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    @NonNull
    public final ImageView imageViewThree;

    @NonNull
    public final EditText editTextTwo;

    @NonNull
    public final ImageView imageViewFour;

    @NonNull
    public final ImageView imageViewFive;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final TextView textViewFour;

    @NonNull
    public final TextView textViewFive;

    @NonNull
    public final TextView textViewSix;

    @NonNull
    public final TextView textViewSeven;

    public QuoteDetailsProductItemBinding(@NonNull final ConstraintLayout constraintLayout,
        @NonNull final EditText editText, @NonNull final ImageView imageView,
        @NonNull final ImageView imageView2, @NonNull final ImageView imageView3,
        @NonNull final EditText editText2, @NonNull final ImageView imageView4,
        @NonNull final ImageView imageView5, @NonNull final TextView textView,
        @NonNull final TextView textView2, @NonNull final RecyclerView recyclerView,
        @NonNull final TextView textView3, @NonNull final TextView textView4,
        @NonNull final TextView textView5, @NonNull final TextView textView6,
        @NonNull final TextView textView7) {
        // Assignment is positional: swapping two arguments of the same type, such as textView and
        // textView2, still compiles but leaves textViewOne and textViewTwo pointing at each
        // other's views.
        this.rootView = constraintLayout;
        this.editTextOne = editText;
        this.imageViewOne = imageView;
        this.imageViewTwo = imageView2;
        this.imageViewThree = imageView3;
        this.editTextTwo = editText2;
        this.imageViewFour = imageView4;
        this.imageViewFive = imageView5;
        this.textViewOne = textView;
        this.textViewTwo = textView2;
        this.recyclerView = recyclerView;
        this.textViewThree = textView3;
        this.textViewFour = textView4;
        this.textViewFive = textView5;
        this.textViewSix = textView6;
        this.textViewSeven = textView7;
    }

    /**
     * Inflates the layout and binds it in one step, with no separate bind method and no option to
     * attach; the returned root has no parent, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static QuoteDetailsProductItemBinding inflate(final LayoutInflater layoutInflater,
        final ViewGroup viewGroup) {
        // Passing false for attachToRoot means viewGroup only supplies layout parameters for the
        // root; the inflated view is returned unattached.
        final View inflate =
            layoutInflater.inflate(R.layout.quote_details_product_item, viewGroup, false);
        // n is set to each id just before its lookup, so when a lookup fails and control falls out
        // of the nested ifs, n still holds the id that failed and the exception can name it.
        int n = R.id.editTextOne;
        final EditText editText = ViewBindings.findChildViewById(inflate, R.id.editTextOne);
        if (editText != null) {
            n = R.id.imageViewOne;
            final ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.imageViewOne);
            if (imageView != null) {
                n = R.id.imageViewTwo;
                final ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.imageViewTwo);
                if (imageView2 != null) {
                    n = R.id.imageViewThree;
                    final ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.imageViewThree);
                    if (imageView3 != null) {
                        n = R.id.editTextTwo;
                        final EditText editText2 = ViewBindings.findChildViewById(inflate, R.id.editTextTwo);
                        if (editText2 != null) {
                            n = R.id.imageViewFour;
                            final ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.imageViewFour);
                            if (imageView4 != null) {
                                n = R.id.imageViewFive;
                                final ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.imageViewFive);
                                if (imageView5 != null) {
                                    n = R.id.textViewOne;
                                    final TextView textView = ViewBindings.findChildViewById(inflate, R.id.textViewOne);
                                    if (textView != null) {
                                        n = R.id.textViewTwo;
                                        final TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.textViewTwo);
                                        if (textView2 != null) {
                                            n = R.id.recyclerView;
                                            final RecyclerView recyclerView =
                                                ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                            if (recyclerView != null) {
                                                n = R.id.textViewThree;
                                                final TextView textView3 =
                                                    ViewBindings.findChildViewById(inflate, R.id.textViewThree);
                                                if (textView3 != null) {
                                                    n = R.id.textViewFour;
                                                    final TextView textView4 =
                                                        ViewBindings.findChildViewById(inflate, R.id.textViewFour);
                                                    if (textView4 != null) {
                                                        // quote_label_one, and later quote_label_two,
                                                        // quote_label_three, viewOne and viewTwo, are looked
                                                        // up only to confirm they exist: a layout missing
                                                        // one of them makes inflate throw, yet none is
                                                        // stored in a field.
                                                        n = R.id.quote_label_one;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.quote_label_one) != null) {
                                                            n = R.id.textViewFive;
                                                            final TextView textView5 =
                                                                ViewBindings.findChildViewById(inflate, R.id.textViewFive);
                                                            if (textView5 != null) {
                                                                n = R.id.textViewSix;
                                                                final TextView textView6 =
                                                                    ViewBindings.findChildViewById(inflate, R.id.textViewSix);
                                                                if (textView6 != null) {
                                                                    n = R.id.quote_label_two;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.quote_label_two) != null) {
                                                                        n = R.id.quote_label_three;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.quote_label_three) != null) {
                                                                            n = R.id.textViewSeven;
                                                                            final TextView textView7 =
                                                                                ViewBindings.findChildViewById(inflate, R.id.textViewSeven);
                                                                            if (textView7 != null) {
                                                                                // viewOne and viewTwo are checked as plain View, so
                                                                                // any view type with these ids satisfies the lookup.
                                                                                n = R.id.viewOne;
                                                                                if ((View) ViewBindings.findChildViewById(inflate, R.id.viewOne) != null) {
                                                                                    n = R.id.viewTwo;
                                                                                    if ((View) ViewBindings.findChildViewById(inflate, R.id.viewTwo) != null) {
                                                                                        // The root is cast to ConstraintLayout; a layout
                                                                                        // whose top element is another type would throw
                                                                                        // ClassCastException here, after all twenty lookups
                                                                                        // succeeded.
                                                                                        return new QuoteDetailsProductItemBinding((ConstraintLayout)inflate, editText, imageView,
                                                                                            imageView2,
                                                                                            imageView3, editText2,
                                                                                            imageView4, imageView5, textView,
                                                                                            textView2,
                                                                                            recyclerView, textView3,
                                                                                            textView4, textView5,
                                                                                            textView6, textView7);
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
        // Reached only when some lookup returned null. Example: if every view up to textViewFour
        // is found but quote_label_one is missing, n equals R.id.quote_label_one and the message
        // reads Missing required view with ID: followed by the full resource name, in the
        // package:id/quote_label_one form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources()
            .getResourceName(n));
    }

}
