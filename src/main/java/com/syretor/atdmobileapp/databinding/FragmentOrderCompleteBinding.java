/*
 * Holds one root View and returns it from getRoot for ViewBinding; since the constructor is
 * private, only this class can build an instance.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrderCompleteBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private FragmentOrderCompleteBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
