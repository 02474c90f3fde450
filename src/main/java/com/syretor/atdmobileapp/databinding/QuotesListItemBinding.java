/*
 * Turns one quote list row into final fields for its five child views, which are reachable without
 * further id lookups. Instances are created only by bind, because the constructor is private. Bind
 * is reached directly or through either inflate overload. It checks created-by, name, quote
 * number, status icon and status text in that order and throws at the first absent view, naming
 * its id. The root stays private and is exposed only through getRoot.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for quotes_list_item: one retail quote row (consumer name, quote number, creator and
 * status) of MyQuotesAdapter and ViewQuotesAdapter.
 */
public final class QuotesListItemBinding implements ViewBinding {

    /**
     * The root is private; callers get it through getRoot, for example to hand it to a list view
     * holder.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView createdByText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView quoteNumberText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    /**
     * Only bind calls this constructor, so the views it holds were all found under the same root.
     */
    private QuotesListItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView createdByText,
                                  @NonNull TextView nameText,
                                  @NonNull TextView quoteNumberText,
                                  @NonNull ImageView statusIcon,
                                  @NonNull TextView statusText) {
        this.rootView = rootView;
        this.createdByText = createdByText;
        this.nameText = nameText;
        this.quoteNumberText = quoteNumberText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuotesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotesListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; attaching happens by the explicit addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.quotes_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static QuotesListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first in
            // this sequence, createdByText, is reported.
            id = R.id.createdByText;
            TextView createdByText = ViewBindings.findChildViewById(rootView, id);
            if (createdByText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.quoteNumberText;
            TextView quoteNumberText = ViewBindings.findChildViewById(rootView, id);
            if (quoteNumberText == null) {
                break missingId;
            }

            id = R.id.statusIcon;
            // The status icon is the only ImageView here; a different view type under this id
            // fails at this assignment with ClassCastException.
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout or this cast throws.
            return new QuotesListItemBinding((ConstraintLayout) rootView, createdByText, nameText, quoteNumberText, statusIcon, statusText);
        }
        // For example, with everything present except the status text, id is R.id.statusText here.
        // The local shares the label's name, which Java allows because labels live in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
