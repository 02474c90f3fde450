/*
 * Entry point installed in the fragment component, so that component implements
 * injectSuppliesFragment and the fragment base can cast its component to this type.
 */
package com.syretor.atdmobileapp.ui.product.supplies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuppliesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuppliesFragment_GeneratedInjector {
  void injectSuppliesFragment(SuppliesFragment suppliesFragment);
}
