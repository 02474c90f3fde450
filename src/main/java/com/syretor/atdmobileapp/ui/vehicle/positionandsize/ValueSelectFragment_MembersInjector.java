/*
 * Dagger members injector for ValueSelectFragment; injectMembers has an empty body, so calling it
 * changes nothing on the instance.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ValueSelectFragment_MembersInjector implements MembersInjector<ValueSelectFragment> {
  @Override
  public void injectMembers(ValueSelectFragment instance) {
  }
}
