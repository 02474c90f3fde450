/*
 * Dagger members injector for VehicleSearch; injectMembers assigns nothing, so the instance is
 * left as it was.
 */
package com.syretor.atdmobileapp.ui.vehicle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VehicleSearch_MembersInjector implements MembersInjector<VehicleSearch> {
    @Override
    public void injectMembers(VehicleSearch instance) {
    }
}
