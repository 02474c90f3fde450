/*
 * Dagger members injector for SplashFragment whose injectMembers sets nothing, leaving the
 * instance unchanged.
 */
package com.syretor.atdmobileapp.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    @Override
    public void injectMembers(SplashFragment instance) {
    }
}
