/*
 * Binds views found under a given root: an EditText, two ImageViews, a RelativeLayout and a
 * LinearLayout. bind is the only factory; it does no inflation, looks the five views up in order
 * and throws a NullPointerException naming the first id that is missing. getRoot returns null,
 * since no root is stored, so callers keep their own reference to the root view.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class SearchHeaderBinding implements ViewBinding
{
    @NonNull
    public final EditText editText;

    /** The search field editText, under the name the keyword search screen uses. */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The EditText is stored in both editText and searchInput, so the two fields always name the
     * same view.
     */
    public SearchHeaderBinding(@NonNull final EditText editText, @NonNull final ImageView imageView,
        @NonNull final ImageView imageView2, @NonNull final RelativeLayout relativeLayout, @NonNull final LinearLayout linearLayout) {
        this.editText = editText;
        this.searchInput = editText;
        this.imageViewOne = imageView;
        this.imageViewTwo = imageView2;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
    }

    public View getRoot() {
        return null;
    }

    @NonNull
    public static SearchHeaderBinding bind(View rootView) {
        int n = R.id.editText;
        final EditText editText = ViewBindings.findChildViewById(rootView, n);
        if (editText != null) {
            n = R.id.imageViewOne;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, n);
            if (imageView != null) {
                n = R.id.imageViewTwo;
                final ImageView imageView2 = ViewBindings.findChildViewById(rootView, n);
                if (imageView2 != null) {

                    // The RelativeLayout is found under relative_layout and the LinearLayout under
                    // search_layout, then stored in linearLayout.
                    n = R.id.relative_layout;
                    final RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, n);

                    if (relativeLayout != null) {
                        n = R.id.search_layout;
                        final LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, n);
                        if(searchLayout != null) {
                            // rootView must be a ConstraintLayout: this cast throws
                            // ClassCastException for any other root type, after all five lookups
                            // succeeded.
                            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            return new SearchHeaderBinding(editText, imageView, imageView2, relativeLayout, searchLayout);
                        }
                    }
                }
            }
        }
        // n is set before each lookup, so it names the id that came back null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(n));
    }


}
