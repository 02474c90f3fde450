/*
 * Declares a Dagger Factory for the OrderApprovalApi type, annotated with Dagger's scope,
 * qualifier and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.OrderApprovalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOrderApprovalApiFactory implements Factory<OrderApprovalApi> {
  @Override
  public OrderApprovalApi get() {
    throw null;
  }
}
