/*
 * Members injector for AddOnsFragment; the body of injectMembers is empty, so calling it leaves
 * the instance unchanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddOnsFragment_MembersInjector implements MembersInjector<AddOnsFragment> {
  @Override
  public void injectMembers(AddOnsFragment instance) {
  }
}
