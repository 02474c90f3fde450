package com.syretor.atdmobileapp.ui.mylists;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The details fragment has no injected fields, so this injector does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyListDetailsFragment_MembersInjector implements MembersInjector<MyListDetailsFragment> {
  // Empty: no member is assigned on the instance.
  @Override
  public void injectMembers(MyListDetailsFragment instance) {
  }
}
