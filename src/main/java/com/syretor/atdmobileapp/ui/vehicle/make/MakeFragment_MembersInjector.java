/*
 * Dagger members injector for MakeFragment whose injectMembers assigns no fields, so the instance
 * stays unchanged.
 */
package com.syretor.atdmobileapp.ui.vehicle.make;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MakeFragment_MembersInjector implements MembersInjector<MakeFragment> {
    @Override
    public void injectMembers(MakeFragment instance) {
    }
}
