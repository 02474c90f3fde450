package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the custom preference delete layout.
 */
public final class CustomPreferenceDeleteLayoutBinding implements ViewBinding {
}
