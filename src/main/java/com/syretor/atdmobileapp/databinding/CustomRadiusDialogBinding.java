package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the custom radius dialog layout.
 */
public final class CustomRadiusDialogBinding implements ViewBinding {
}
