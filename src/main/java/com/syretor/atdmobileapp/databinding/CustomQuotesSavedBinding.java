package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the custom quotes saved layout.
 */
public final class CustomQuotesSavedBinding implements ViewBinding {
}
