/*
 * Keeps one root View and returns it from getRoot to meet ViewBinding; the private constructor
 * means only this class can create one.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EachItemBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private EachItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
