/*
 * Stores a root View and returns it from getRoot, as ViewBinding requires; the private constructor
 * restricts creation to this class.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDateRangeBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private DialogDateRangeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
