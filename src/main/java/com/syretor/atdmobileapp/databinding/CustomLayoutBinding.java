/*
 * Stores a root View for the ViewBinding contract and returns it from getRoot; the private
 * constructor leaves creation to this class alone.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomLayoutBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private CustomLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
