/*
 * Dagger MembersInjector for MyOrderDetailsFragment whose injectMembers changes nothing on the
 * instance it receives; injection in the base class goes through the FragmentComponent entry point
 * instead.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails;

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
public final class MyOrderDetailsFragment_MembersInjector implements MembersInjector<MyOrderDetailsFragment> {
    @Override
    public void injectMembers(MyOrderDetailsFragment instance) {
    }
}
