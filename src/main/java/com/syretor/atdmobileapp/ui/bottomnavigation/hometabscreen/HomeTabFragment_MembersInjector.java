/*
 * Dagger members injector for HomeTabFragment; its empty injectMembers leaves the fragment
 * unchanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
    @Override
    public void injectMembers(HomeTabFragment instance) {
    }
}
