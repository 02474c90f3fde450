package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the custom layout.
 */
public final class CustomLayoutBinding implements ViewBinding {
}
