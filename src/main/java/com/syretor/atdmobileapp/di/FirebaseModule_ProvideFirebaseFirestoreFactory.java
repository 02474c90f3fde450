/*
 * Gives Dagger the Firestore client: get() returns FirebaseFirestore.getInstance(), the shared
 * instance for the default Firebase app, so repeated calls yield the same object once Firebase is
 * initialized.
 */
package com.syretor.atdmobileapp.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return FirebaseFirestore.getInstance();
  }

  public static final class InstanceHolder {}
}
