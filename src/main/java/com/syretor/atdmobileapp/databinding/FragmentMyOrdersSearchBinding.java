// Scaffold: the screen's issue completes this class.
package com.syretor.atdmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyOrdersSearchBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public FragmentMyOrdersSearchBinding(@NonNull final View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
