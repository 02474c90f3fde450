/*
 * Dagger members injector for ModelFragment; injectMembers has an empty body, so calling it leaves
 * the instance unchanged.
 */
package com.syretor.atdmobileapp.ui.vehicle.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ModelFragment_MembersInjector implements MembersInjector<ModelFragment> {
  @Override
  public void injectMembers(ModelFragment instance) {
  }
}
