/*
 * Dagger members injector for SelectLocation. injectMembers is empty, so calling it assigns no
 * fields.
 */
package com.syretor.atdmobileapp.ui.selectlocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectLocation_MembersInjector implements MembersInjector<SelectLocation> {
    @Override // dagger.MembersInjector
    public void injectMembers(SelectLocation instance) {
    }
}
