/*
 * Implements Dagger's MembersInjector for TireTypesFragment, but injectMembers has an empty body,
 * so no fields or methods are injected.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TireTypesFragment_MembersInjector implements MembersInjector<TireTypesFragment> {
  @Override
  public void injectMembers(TireTypesFragment instance) {
  }
}
