/*
 * Entry point installed in the fragment component. Hilt_ProductDetailsFragment casts its component
 * to this type and calls injectProductDetailsFragment once, on first attach.
 */
package com.syretor.atdmobileapp.ui.productdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductDetailsFragment.class)
@GeneratedEntryPoint
public interface ProductDetailsFragment_GeneratedInjector {
    void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
