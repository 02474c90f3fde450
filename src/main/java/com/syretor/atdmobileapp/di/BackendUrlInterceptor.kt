package com.syretor.atdmobileapp.di

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the app's servers at another backend (the stand-in in stubs/backend) when the system
 * property [PROPERTY] holds its URL, e.g. http://127.0.0.1:8080: a request to one of [HOSTS] goes
 * there with its path and query kept, the host it named in the [ORIGINAL_HOST_HEADER] header.
 * The property is read per request; without it every request goes out as written.
 */
class BackendUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = rewrite(request.url)
        if (url == request.url) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().url(url).header(ORIGINAL_HOST_HEADER, request.url.host).build()
        )
    }

    companion object {
        const val PROPERTY = "atd.backend.url"
        const val ORIGINAL_HOST_HEADER = "X-Original-Host"
        val HOSTS = setOf("api.example", "gateway.example", "functions.example", "api.ridestyler.net")

        /** The URL as it goes out: on the backend of [PROPERTY] when set and the host is one of [HOSTS]. */
        fun rewrite(url: HttpUrl): HttpUrl {
            val backend = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
            if (backend == null || url.host !in HOSTS) {
                return url
            }
            return url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        }

        /** The same for a URL loaded outside OkHttp (Glide's image loads). */
        fun rewrite(url: String): String = url.toHttpUrlOrNull()?.let { rewrite(it).toString() } ?: url
    }
}
