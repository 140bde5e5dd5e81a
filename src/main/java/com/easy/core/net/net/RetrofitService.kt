/*
 * Creates Retrofit service proxies over one OkHttp client and one Gson converter, both configured
 * from CoreConfig. The stored builder reads the okHttp and gson getters once, when the object
 * initializes, so later config changes never reach the timeouts, interceptors or type adapters.
 * createService then builds a new Retrofit for each call.
 */
package com.easy.core.net.net

import com.easy.core.AppConfig as CoreConfig
import com.easy.core.net.ServerSetting
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitService {

    private val retrofitBuilder: Retrofit.Builder =
        Retrofit.Builder().client(okHttp).addConverterFactory(GsonConverterFactory.create(gson))
            // callbacks on the main thread, as Retrofit itself does on a device (Robolectric's JVM is no Android to it)
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }

    /**
     * Built anew on every read; only the builder initializer reads it.
     */
    private val okHttp: OkHttpClient
        get() {
            val builder = OkHttpClient().newBuilder()
            builder.connectTimeout(CoreConfig.holder.instance.connectTimeout.toLong(), TimeUnit.SECONDS)
                .writeTimeout(CoreConfig.holder.instance.writeTimeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(CoreConfig.holder.instance.readTimeout.toLong(), TimeUnit.SECONDS)
            // Added before the logger, so the logger sees each request as this interceptor passes
            // it on.
            builder.addInterceptor(ServerSetting.interceptor())

            if (CoreConfig.holder.instance.isDebug) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
            }

            return builder.build()
        }

    private val gson: Gson
        get() {
            val builder = GsonBuilder()
            builder.setPrettyPrinting()
            // Each configured type is registered with the adapter object mapped to it.
            for (key in CoreConfig.holder.instance.typeAdapters.keys) {
                val creator = CoreConfig.holder.instance.typeAdapters[key]
                builder.registerTypeAdapter(key, creator)
            }
            return builder.create()
        }

    /**
     * The default base URL is read at each call, and the shared builder keeps the last URL set.
     */
    fun <S> createService(baseUrl: String = CoreConfig.holder.instance.baseUrl, serviceClass: Class<S>): S {
        return retrofitBuilder.baseUrl(baseUrl).build().create(serviceClass)
    }
}
