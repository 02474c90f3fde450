/*
 * Dagger members injector for ProductDetailsFragment. injectMembers has an empty body, so calling
 * it leaves the fragment's fields untouched.
 */
package com.syretor.atdmobileapp.ui.productdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(ProductDetailsFragment instance) {
    }
}
