package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the custom logout layout.
 */
public final class CustomLogoutLayoutBinding implements ViewBinding {
}
