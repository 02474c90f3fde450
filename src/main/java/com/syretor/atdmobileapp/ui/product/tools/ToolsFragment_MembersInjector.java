/*
 * Implements Dagger's MembersInjector for ToolsFragment, but injectMembers has an empty body, so
 * nothing is injected through it.
 */
package com.syretor.atdmobileapp.ui.product.tools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ToolsFragment_MembersInjector implements MembersInjector<ToolsFragment> {
  @Override
  public void injectMembers(ToolsFragment instance) {
  }
}
