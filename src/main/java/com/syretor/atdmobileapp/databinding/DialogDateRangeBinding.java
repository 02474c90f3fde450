package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the date range dialog layout.
 */
public final class DialogDateRangeBinding implements ViewBinding {
}
