/*
 * Hilt module holding an OkHttp logging interceptor as a plain property.
 */
package com.syretor.atdmobileapp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }.apply {
            level = HttpLoggingInterceptor.Level.HEADERS
    }


}
