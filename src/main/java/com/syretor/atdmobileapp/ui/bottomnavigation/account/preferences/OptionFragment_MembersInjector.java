/*
 * Members injector for OptionFragment whose injectMembers body is empty, so calling it changes
 * nothing on the instance.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OptionFragment_MembersInjector implements MembersInjector<OptionFragment> {
  @Override
  public void injectMembers(OptionFragment instance) {
  }
}
