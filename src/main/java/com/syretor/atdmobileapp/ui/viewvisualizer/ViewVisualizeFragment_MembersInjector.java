/*
 * Member injector for ViewVisualizeFragment. Its injectMembers body is empty, so it assigns no
 * fields on the instance it receives.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewVisualizeFragment_MembersInjector implements MembersInjector<ViewVisualizeFragment> {
  @Override
  public void injectMembers(ViewVisualizeFragment instance) {
  }
}
