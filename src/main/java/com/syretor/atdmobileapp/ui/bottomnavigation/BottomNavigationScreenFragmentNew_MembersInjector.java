/*
 * Dagger members injector for BottomNavigationScreenFragmentNew, marked as generated; its
 * injectMembers body is empty and assigns no fields on the instance.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationScreenFragmentNew_MembersInjector implements MembersInjector<BottomNavigationScreenFragmentNew> {

  @Override
  public void injectMembers(BottomNavigationScreenFragmentNew instance) {
  }
}
