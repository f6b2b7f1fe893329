package com.zalsato.android.api

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.api.rest.ApiCallbackInterface
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloGraphQLException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs GraphQL (Apollo) and REST (ApiCall) requests for the repositories and hands the outcome
 * back as Resource: a LiveData that starts at LOADING and then holds the result, or a Flow that
 * emits LOADING and then the result. A transform turns the raw result into the Resource that
 * observers get; without one, the data (or the REST body) is wrapped in Resource.success.
 */
object ApiCallExecutor {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // region GraphQL

    fun <D : Operation.Data> enqueue(call: ApolloCall<D>): MutableLiveData<Resource<D>> =
        enqueue(call) { Resource.success(it) }

    fun <D : Operation.Data, T> enqueue(
        call: ApolloCall<D>,
        transform: (D) -> Resource<T>
    ): MutableLiveData<Resource<T>> {
        val liveData = MutableLiveData<Resource<T>>()
        liveData.setOrPost(Resource.loading())
        scope.launch {
            liveData.value = execute(call, transform)
        }
        return liveData
    }

    fun <D : Operation.Data> enqueueCoroutine(call: ApolloCall<D>): Flow<Resource<D>> =
        enqueueCoroutine(call) { Resource.success(it) }

    fun <D : Operation.Data, T> enqueueCoroutine(
        call: ApolloCall<D>,
        onSuccess: (D) -> Resource<T>
    ): Flow<Resource<T>> = flow {
        emit(Resource.loading())
        emit(execute(call, onSuccess))
    }

    /**
     * A response with data goes through transform, even when it also lists GraphQL errors. A
     * transport failure, or errors without data, gives an ERROR resource carrying the exception.
     */
    private suspend fun <D : Operation.Data, T> execute(
        call: ApolloCall<D>,
        transform: (D) -> Resource<T>
    ): Resource<T> {
        val response = try {
            call.execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Resource.exception(e)
        }
        val data = response.data
        return when {
            data != null -> transform(data)
            response.exception != null -> Resource.exception(response.exception)
            !response.errors.isNullOrEmpty() -> Resource.exception(ApolloGraphQLException(response.errors!!))
            else -> Resource.exception(IllegalStateException("Empty response for ${response.operation.name()}"))
        }
    }

    // endregion

    // region REST

    fun <T> enqueue(call: ApiCall<T>): MutableLiveData<Resource<T>> =
        enqueue(call) { response ->
            if (response.isSuccessful) Resource.success(response.body())
            else Resource.exception(HttpException(response))
        }

    /**
     * transform receives every HTTP response, successful or not. A request that gets no response
     * (network failure, unexpected error) gives an ERROR resource carrying the exception.
     */
    fun <T, R> enqueue(
        call: ApiCall<T>,
        transform: (Response<T>) -> Resource<R>
    ): MutableLiveData<Resource<R>> {
        val liveData = MutableLiveData<Resource<R>>()
        liveData.setOrPost(Resource.loading())
        call.enqueue(object : ApiCallbackInterface<T> {
            override fun onResponse(response: Response<T>) {
                liveData.setOrPost(transform(response))
            }

            @Suppress("UNCHECKED_CAST")
            override fun onError(response: Response<*>?) {
                liveData.setOrPost(
                    if (response != null) transform(response as Response<T>)
                    else Resource.exception(IOException("No response"))
                )
            }

            override fun onClientError(response: Response<*>) {
                onError(response)
            }

            // Called only when a context is given, and onError follows in any case.
            override fun onUnauthenticated(context: Context?, response: Response<*>?) {}

            override fun onServerError(context: Context?, response: Response<*>?) {}

            override fun onNetworkError(context: Context?, exception: IOException) {
                liveData.setOrPost(Resource.exception(exception))
            }

            override fun onUnexpectedError(t: Throwable) {
                liveData.setOrPost(Resource.exception(t))
            }
        })
        return liveData
    }

    // endregion

    private fun <T> MutableLiveData<T>.setOrPost(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }
}
