/*
 * Dagger members injector for RebateFragment. Its injectMembers body is empty, so no fields are
 * set through it.
 */
package com.syretor.atdmobileapp.ui.rebate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RebateFragment_MembersInjector implements MembersInjector<RebateFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(RebateFragment instance) {
    }
}
