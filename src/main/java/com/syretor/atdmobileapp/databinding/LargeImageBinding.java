/*
 * Inflates the large_image layout and wraps its LinearLayout root; bind only null-checks and casts
 * the root.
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
 * View binding for the large image view (large_image). No code looks up a child view, so the binding holds the root only.
 */
public final class LargeImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind and has passed its null check and cast.
     */
    private LargeImageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LargeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LargeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself; attaching, when requested, follows
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.large_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeImageBinding bind(@NonNull View rootView) {
        // Null check despite @NonNull, so a null argument fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root other than a LinearLayout throws ClassCastException.
        return new LargeImageBinding((LinearLayout) rootView);
    }
}
