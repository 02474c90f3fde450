/*
 * Holds one root View and returns it from getRoot to satisfy ViewBinding; the private constructor
 * keeps instance creation inside this class.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private ActivityMainBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
