package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the custom dropdown menu layout.
 */
public final class CustomDropdownMenuBinding implements ViewBinding {
}
