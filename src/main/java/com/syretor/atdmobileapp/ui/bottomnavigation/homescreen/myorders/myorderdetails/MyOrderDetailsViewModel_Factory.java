/*
 * Dagger Factory for MyOrderDetailsViewModel, where get is the single method a caller uses to
 * obtain an instance; the class holds no fields or providers, so get has no dependencies to pass
 * to a constructor.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyOrderDetailsViewModel_Factory implements Factory<MyOrderDetailsViewModel> {
    @Override
    public MyOrderDetailsViewModel get() {
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
