package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the cart header, with a title and action, leading and close icons.
 */
public final class CartHeaderLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView closeIcon;

    /**
     * The title comes first in the parameter list, though it is not the first field. Callers must
     * follow the parameter order.
     */
    public CartHeaderLayoutBinding(@NonNull TextView title, @NonNull ImageView actionIcon, @NonNull ImageView icon, @NonNull ImageView closeIcon) {
        this.actionIcon = actionIcon;
        this.icon = icon;
        this.title = title;
        this.closeIcon = closeIcon;
    }
}
