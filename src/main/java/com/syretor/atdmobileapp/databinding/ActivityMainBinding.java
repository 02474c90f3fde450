package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the main activity layout.
 */
public final class ActivityMainBinding implements ViewBinding {
}
