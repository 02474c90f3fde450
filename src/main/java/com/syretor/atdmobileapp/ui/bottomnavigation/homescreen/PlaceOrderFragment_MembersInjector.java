/*
 * MembersInjector type for PlaceOrderFragment, carrying Dagger's marker annotations and no fields
 * or methods of its own.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PlaceOrderFragment_MembersInjector implements MembersInjector<PlaceOrderFragment> {
  @Override
  public void injectMembers(PlaceOrderFragment instance) {
  }
}
