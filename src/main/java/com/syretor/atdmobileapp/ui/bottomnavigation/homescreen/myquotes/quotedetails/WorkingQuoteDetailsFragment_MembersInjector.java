/*
 * Dagger members injector for WorkingQuoteDetailsFragment; injectMembers has an empty body, so
 * calling it leaves the fragment unchanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkingQuoteDetailsFragment_MembersInjector implements MembersInjector<WorkingQuoteDetailsFragment> {
    @Override
    public void injectMembers(WorkingQuoteDetailsFragment instance) {
    }
}
