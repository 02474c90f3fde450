package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the barcode fragment layout.
 */
public final class FragmentBarcodeBinding implements ViewBinding {
}
