package com.syretor.atdmobileapp.api

import android.content.Context
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token stored at login ("Basic " + base64 of "username:password") as the Authorization
 * header of every request. Before login nothing is stored and the request goes out unchanged.
 */
class AuthInterceptor @Inject constructor(@ApplicationContext private val context: Context) : Interceptor {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        sharedPrefManager.getToken()?.let { token ->
            builder.header("Authorization", token)
        }
        return chain.proceed(builder.build())
    }
}
