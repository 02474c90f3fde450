package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the each item layout.
 */
public final class EachItemBinding implements ViewBinding {
}
