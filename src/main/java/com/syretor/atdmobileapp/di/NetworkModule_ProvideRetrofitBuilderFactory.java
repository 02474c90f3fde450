/*
 * Prepares a Retrofit.Builder for Dagger: provideRetrofitBuilder creates the builder, registers a
 * scalars converter and then a Gson converter, sets a fixed base URL, and returns the builder
 * without calling build().
 */
package com.syretor.atdmobileapp.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule module) {
    Retrofit.Builder builder = new Retrofit.Builder();
    ScalarsConverterFactory factory = ScalarsConverterFactory.create();
    // Retrofit tries converter factories in the order they were added, so String and primitive
    // bodies reach the scalars converter before Gson, which accepts any type.
    builder.addConverterFactory(factory);
    Gson gson = new Gson();
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    builder.baseUrl("https://mobile.shop.example");
    return builder;
  }

  @Override
  public Retrofit.Builder get() {
    provideRetrofitBuilder(null);
    throw null;
  }
}
