package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the order complete fragment layout.
 */
public final class FragmentOrderCompleteBinding implements ViewBinding {
}
