/*
 * MembersInjector for EditQuoteFragment whose injectMembers leaves the instance unchanged;
 * Hilt_EditQuoteFragment injects through EditQuoteFragment_GeneratedInjector instead.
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
public final class EditQuoteFragment_MembersInjector implements MembersInjector<EditQuoteFragment> {
    @Override
    public void injectMembers(EditQuoteFragment instance) {
    }
}
