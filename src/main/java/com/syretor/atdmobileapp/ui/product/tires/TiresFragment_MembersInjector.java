/*
 * Implements Dagger's MembersInjector for TiresFragment, but injectMembers has an empty body, so
 * the call leaves the fragment unchanged.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TiresFragment_MembersInjector implements MembersInjector<TiresFragment> {
  @Override
  public void injectMembers(TiresFragment instance) {
  }
}
