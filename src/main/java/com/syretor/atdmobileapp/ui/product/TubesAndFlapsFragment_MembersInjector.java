/*
 * Members injector for TubesAndFlapsFragment; injectMembers does no work on the instance.
 */
package com.syretor.atdmobileapp.ui.product;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TubesAndFlapsFragment_MembersInjector implements MembersInjector<TubesAndFlapsFragment> {
  @Override
  public void injectMembers(TubesAndFlapsFragment instance) {
  }
}
