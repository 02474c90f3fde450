/*
 * Implements Dagger's MembersInjector for MainActivity, and injectMembers leaves the instance
 * unchanged because its body sets nothing.
 */
package com.syretor.atdmobileapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
