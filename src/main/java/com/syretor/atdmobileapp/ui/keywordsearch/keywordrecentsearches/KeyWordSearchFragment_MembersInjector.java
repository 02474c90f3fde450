/*
 * Members injector for KeyWordSearchFragment; injectMembers has an empty body, so calling it on
 * any instance has no effect.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KeyWordSearchFragment_MembersInjector implements MembersInjector<KeyWordSearchFragment> {
  @Override
  public void injectMembers(KeyWordSearchFragment instance) {
  }
}
