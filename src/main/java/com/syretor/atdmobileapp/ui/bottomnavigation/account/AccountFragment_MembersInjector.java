/*
 * Dagger members injector for AccountFragment, marked as generated; injectMembers has an empty
 * body and sets nothing.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {

  @Override
  public void injectMembers(AccountFragment instance) {
  }
}
