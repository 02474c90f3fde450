/*
 * Hilt entry point in the fragment component that declares members injection for
 * SelectWeelTypeDialogFragment; OriginatingElement links this generated interface back to that
 * class.
 */
package com.syretor.atdmobileapp.ui.product.wheels.wheeltype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectWeelTypeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectWeelTypeDialogFragment_GeneratedInjector {
  void injectSelectWeelTypeDialogFragment(SelectWeelTypeDialogFragment selectWeelTypeDialogFragment);
}
