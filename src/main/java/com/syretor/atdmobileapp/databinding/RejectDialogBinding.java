/*
 * Implements ViewBinding with no views or factory methods; getRoot returns null.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RejectDialogBinding implements ViewBinding
{

    @Override
    public View getRoot() {
        return null;
    }
}
