package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type with no fields or constructor of its own.
 */
public final class QuoteChildProductItemBinding implements ViewBinding {
}
