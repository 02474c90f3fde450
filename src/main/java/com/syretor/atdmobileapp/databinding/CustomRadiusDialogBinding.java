/*
 * Holds one root View and returns it from getRoot; its private constructor means instances can
 * only be made by this class.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomRadiusDialogBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private CustomRadiusDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
