/*
 * Builds the app's shared network stack: one OkHttpClient with a disk cache, cookie jar and
 * interceptors, a Retrofit instance on the REST base URL and an Apollo client on the GraphQL URL.
 * Both Retrofit and Apollo reuse that same OkHttpClient, so cookies, cache and interceptors apply
 * to both. Clients and service interfaces are lazy, so the first service access builds Retrofit,
 * which in turn builds the OkHttpClient. Gson factories configure snake_case field mapping and
 * Joda DateTime adapters for REST bodies and websocket payloads.
 */
package com.zalsato.android.managers

import android.os.Handler
import android.os.Looper
import com.zalsato.android.api.graphql.ApolloTypeAdapterFactory
import com.zalsato.android.api.rest.ZalsatoInterceptor
import com.zalsato.android.api.rest.DateTimeDeserializer
import com.zalsato.android.api.rest.DateTimeSerializer
import com.zalsato.android.api.rest.ErrorHandlingCallAdapter
import com.zalsato.android.api.rest.services.AuthenticationService
import com.zalsato.android.api.rest.services.CommentsService
import com.zalsato.android.api.rest.services.ConversationsService
import com.zalsato.android.api.rest.services.DocumentService
import com.zalsato.android.api.rest.services.MyAccountService
import com.zalsato.android.api.rest.services.PasswordService
import com.zalsato.android.api.rest.services.RegistrationService
import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpClient
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ZalsatoApiClient {

    /**
     * For a base URL ending in "/", API_URL is base + "api/"; removing "/api" gives back the base,
     * and swapping it for "/graphql" gives base + "graphql/".
     */
    val API_URL = ApiBase.url + "api/"
    val BASE_URL = API_URL.replace("/api", "")
    val GRAPHQL_URL = API_URL.replace("/api", "/graphql")

    /**
     * The first access also forces okHttpClient, because the builder passes it to client().
     */
    val retrofit: Retrofit by lazy {
        val copy: Retrofit.Builder? = createRetrofitBuilder()
        copy!!.build()
    }

    val okHttpClient: OkHttpClient by lazy {
        val copy = getOkHttpClientBuilder()
        copy.build()
    }

    val apolloClient: ApolloClient by lazy {
        val copy = getApolloClientBuilder()
        copy.build()
    }

    /**
     * Created eagerly when the object is first touched, so the application context must already be
     * available; the same jar also serves the websocket consumer.
     */
    val cookieJar: PersistentCookieJar = PersistentCookieJar(
        SetCookieCache(),
        SharedPrefsCookiePersistor(ZalsatoApplication.appContext())
    )

    /**
     * Returns a newly built Gson on every call; snake_case mapping means a field createdAt reads
     * and writes the JSON key created_at.
     */
    @JvmStatic
    fun getGson(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(org.joda.time.DateTime::class.java, DateTimeDeserializer())
            .registerTypeAdapter(org.joda.time.DateTime::class.java, DateTimeSerializer())
            .create()
    }

    /**
     * Same configuration as getGson, but null fields are written out as JSON nulls instead of
     * being omitted.
     */
    fun getGsonWithNullsSerialization(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(org.joda.time.DateTime::class.java, DateTimeDeserializer())
            .registerTypeAdapter(org.joda.time.DateTime::class.java, DateTimeSerializer())
            .serializeNulls()
            .create()
    }

    private fun createRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(API_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(ErrorHandlingCallAdapter.ErrorHandlingCallAdapterFactory(MainThreadExecutor()))
            .addConverterFactory(GsonConverterFactory.create(getGson()))
    }

    private fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        val loggingInterceptor = HttpLoggingInterceptor()
        // At NONE the logging interceptor stays in the chain but writes nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val cacheDirectory = ZalsatoApplication.appContext().cacheDir
        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB response cache in the app cache directory.
        val responseCacheForOneWeek = Cache(cacheDirectory, 10485760L)

        // Logging and ZalsatoInterceptor are application interceptors, run in that order; Stetho
        // is a network interceptor and sees the request as actually sent on the wire.
        return OkHttpClient.Builder()
            .cache(responseCacheForOneWeek)
            .cookieJar(cookieJar)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ZalsatoInterceptor())
            .addNetworkInterceptor(StethoInterceptor())
    }

    private fun getApolloClientBuilder(): ApolloClient.Builder {
        // Normalized memory cache capped at 10485760 bytes (10 MiB), with entries expiring after
        // 1.minutes, which is 60000 ms.
        val cacheFactory =
            MemoryCacheFactory(10485760, 1.minutes.inWholeMilliseconds)
        return ApolloClient.Builder()
            .serverUrl(GRAPHQL_URL)
            .okHttpClient(okHttpClient)
            .normalizedCache(cacheFactory)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .autoPersistedQueries()
            .addCustomScalarAdapter(Date.type, ApolloTypeAdapterFactory.getDateAdapter())
            .addCustomScalarAdapter(DateTime.type, ApolloTypeAdapterFactory.getDateTimeAdapter())
    }

    /**
     * Every runnable given to execute is posted to the main looper, so it runs later on the UI
     * thread, never inline on the calling thread.
     */
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(r: Runnable) {
            handler.post(r)
        }
    }

    /**
     *  ServicesLists
     */
    val commentsService: CommentsService by lazy { retrofit.create(CommentsService::class.java) }
    /**
     * Each service proxy is created on first access; the first one also builds Retrofit and the
     * OkHttpClient.
     */
    val conversationsService: ConversationsService by lazy { retrofit.create(ConversationsService::class.java) }
    val documentService: DocumentService by lazy { retrofit.create(DocumentService::class.java) }
    val myAccountService: MyAccountService by lazy { retrofit.create(MyAccountService::class.java) }
    val passwordService: PasswordService by lazy { retrofit.create(PasswordService::class.java) }
    val registrationService: RegistrationService by lazy { retrofit.create(RegistrationService::class.java) }
    val authenticationService: AuthenticationService by lazy { retrofit.create(AuthenticationService::class.java) }
}
