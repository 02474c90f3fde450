package com.syretor.atdmobileapp.ui.mylists;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * No injected members exist on the list fragment, so nothing is set here.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  // Returns without touching the instance.
  @Override
  public void injectMembers(MyListFragment instance) {
  }
}
