/*
 * Entry point installed in FragmentComponent, which makes the component implement
 * injectSuppliesTypeFragment and lets Hilt_SuppliesTypeFragment cast to it.
 */
package com.syretor.atdmobileapp.ui.product.supplies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuppliesTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuppliesTypeFragment_GeneratedInjector {
  void injectSuppliesTypeFragment(SuppliesTypeFragment suppliesTypeFragment);
}
