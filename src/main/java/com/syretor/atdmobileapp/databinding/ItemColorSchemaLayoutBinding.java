/*
 * Inflates item_color_schema_layout and wraps its LinearLayout root; bind performs only a null
 * check and a cast.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.syretor.atdmobileapp.R;

/**
 * View binding for one paint color scheme row (item_color_schema_layout). No code looks up a child view, so the binding holds the root only.
 */
public final class ItemColorSchemaLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind and each has passed its null check and cast.
     */
    private ItemColorSchemaLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorSchemaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorSchemaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the row's own root; when attachToParent is true the parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_color_schema_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorSchemaLayoutBinding bind(@NonNull View rootView) {
        // Guards against null despite @NonNull; the exception message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // ClassCastException if the layout's root is not a LinearLayout.
        return new ItemColorSchemaLayoutBinding((LinearLayout) rootView);
    }
}
