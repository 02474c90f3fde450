/*
 * Binds the quote_fees_services_custom_layout layout, an EditText and four TextViews under a
 * ConstraintLayout root, to typed final fields. It offers two inflate overloads: the two-argument
 * one inflates and looks up the five views itself, while the three-argument one inflates,
 * optionally adds the root to the parent and then hands it to bind. bind can also wrap a view that
 * was inflated elsewhere. Each path looks up the views in field order and throws a
 * NullPointerException naming the first missing id.
 */
package com.syretor.atdmobileapp.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class QuoteFeesServicesCustomLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final TextView textViewFour;

    /**
     * Stores the views as given without checks; both factory paths call it only after every lookup
     * has succeeded.
     */
    public QuoteFeesServicesCustomLayoutBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final EditText editText, @NonNull final TextView textViewOne,
        @NonNull final TextView textViewTwo, @NonNull final TextView textViewThree,
        @NonNull final TextView textViewFour) {
        this.rootView = rootView;
        this.editText = editText;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same lookups and result as inflate(inflater, parent, false), written as nested ifs that
     * track the current id in n instead of calling bind.
     */
    @NonNull
    public static QuoteFeesServicesCustomLayoutBinding inflate(final LayoutInflater layoutInflater,
        final ViewGroup viewGroup) {
        final View inflate =
            layoutInflater.inflate(R.layout.quote_fees_services_custom_layout, viewGroup, false);
        // n holds the id being looked up, so the throw below can name whichever one came back
        // null.
        int n = R.id.editText;
        final EditText editText = ViewBindings.findChildViewById(inflate, R.id.editText);
        if (editText != null) {
            n = R.id.textViewOne;
            final TextView textView = ViewBindings.findChildViewById(inflate, R.id.textViewOne);
            if (textView != null) {
                n = R.id.textViewTwo;
                final TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.textViewTwo);
                if (textView2 != null) {
                    n = R.id.textViewThree;
                    final TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.textViewThree);
                    if (textView3 != null) {
                        n = R.id.textViewFour;
                        final TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.textViewFour);
                        if (textView4 != null) {
                            return new QuoteFeesServicesCustomLayoutBinding(
                                (ConstraintLayout)inflate, editText, textView, textView2, textView3,
                                textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources()
            .getResourceName(n));
    }

    /**
     * With attachToParent true the root is added to parent after inflation, so parent must be
     * non-null in that case or addView throws NullPointerException.
     */
    @NonNull
    public static QuoteFeesServicesCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout's
        // own root rather than the parent, which bind needs for its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.quote_fees_services_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuoteFeesServicesCustomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return; id is left at
        // the failed lookup's id for the message below.
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.textViewOne;
            TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = R.id.textViewTwo;
            TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            id = R.id.textViewThree;
            TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
            if (textViewThree == null) {
                break missingId;
            }

            id = R.id.textViewFour;
            TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
            if (textViewFour == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new QuoteFeesServicesCustomLayoutBinding((ConstraintLayout) rootView, editText, textViewOne, textViewTwo, textViewThree, textViewFour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
