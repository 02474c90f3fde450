/*
 * Implements Dagger's Factory for MyListViewModel through its single method get; the class holds
 * no fields, constructor arguments or providers.
 */
package com.syretor.atdmobileapp.ui.mylists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  @Override
  public MyListViewModel get() {
    throw null;
  }
}
