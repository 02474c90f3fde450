/*
 * Holds a single root View; the constructor is private and the class declares only getRoot, so
 * only this class can create an instance.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PickupLayoutBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private PickupLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
