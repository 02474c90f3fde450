/*
 * MembersInjector for DeleteQuoteFragment whose injectMembers leaves the instance unchanged;
 * Hilt_DeleteQuoteFragment injects through the DeleteQuoteFragment_GeneratedInjector entry point
 * instead.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteQuoteFragment_MembersInjector implements MembersInjector<DeleteQuoteFragment> {
    @Override
    public void injectMembers(DeleteQuoteFragment instance) {
    }
}
