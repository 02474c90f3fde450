package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the add to cart dialog layout.
 */
public final class AddcartDialogBinding implements ViewBinding {
}
