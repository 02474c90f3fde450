package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the custom delete layout.
 */
public final class CustomDeleteLayoutBinding implements ViewBinding {
}
