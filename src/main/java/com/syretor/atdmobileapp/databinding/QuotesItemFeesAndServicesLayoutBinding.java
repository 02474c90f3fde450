/*
 * Binds the quotes_item_fees_and_services_layout layout, an ImageView and a TextView under a
 * ConstraintLayout root. inflate creates the view tree, adds it to the parent when asked and
 * passes it to bind, which finds the two children by id and builds the binding.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuotesItemFeesAndServicesLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public QuotesItemFeesAndServicesLayoutBinding(@NonNull final ConstraintLayout constraintLayout,
        @NonNull final ImageView imageView, @NonNull final TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QuotesItemFeesAndServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.quotes_item_fees_and_services_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotesItemFeesAndServicesLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of the block with id still set to the missing view's id, for
        // example R.id.textView if only the image was found.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new QuotesItemFeesAndServicesLayoutBinding((ConstraintLayout) rootView, imageView, textView);
        }
        // getResourceName gives the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
