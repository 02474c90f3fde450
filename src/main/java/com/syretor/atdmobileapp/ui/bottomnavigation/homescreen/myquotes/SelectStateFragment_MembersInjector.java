/*
 * Members injector for SelectStateFragment; the body of injectMembers is empty, so calling it
 * leaves the instance unchanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectStateFragment_MembersInjector implements MembersInjector<SelectStateFragment> {
  @Override
  public void injectMembers(SelectStateFragment instance) {
  }
}
