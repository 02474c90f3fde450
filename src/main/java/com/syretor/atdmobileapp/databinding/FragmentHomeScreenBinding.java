package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the home screen fragment layout.
 */
public final class FragmentHomeScreenBinding implements ViewBinding {
}
