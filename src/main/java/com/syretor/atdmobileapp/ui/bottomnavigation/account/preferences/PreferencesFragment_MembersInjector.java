/*
 * Members injector for PreferencesFragment; injectMembers has an empty body and leaves the
 * instance as it is.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  @Override
  public void injectMembers(PreferencesFragment instance) {
  }
}
