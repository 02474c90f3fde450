/*
 * Wraps a single root View for the ViewBinding interface and returns it from getRoot; because the
 * constructor is private, only this class can create an instance.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddcartDialogBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private AddcartDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
