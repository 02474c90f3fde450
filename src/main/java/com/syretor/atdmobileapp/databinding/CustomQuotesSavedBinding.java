/*
 * Wraps a root View for the ViewBinding interface; the public constructor lets any caller wrap a
 * view it has already inflated, and getRoot returns it.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomQuotesSavedBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    public CustomQuotesSavedBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
