/*
 * Dagger MembersInjector for MyGarageFragment. injectMembers has an empty body, so it sets no
 * fields on the instance.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyGarageFragment_MembersInjector implements MembersInjector<MyGarageFragment> {
  @Override
  public void injectMembers(MyGarageFragment instance) {
  }
}
