/*
 * Builds the shared Retrofit client, whose interceptor reads the saved token on every request, and
 * apiCall, through which each repository turns an envelope or an exception into a Result.
 */
package com.selletor.data.remote

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.selletor.R
import com.selletor.data.local.TokenManager
import com.selletor.data.model.ApiResponse
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

@Module
object NetworkModule {
    /** The backend's address is the base_url string resource. */
    @Provides
    fun provideRetrofit(context: Context, tokenManager: TokenManager): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = tokenManager.getToken()
                val request = chain.request().newBuilder()
                if (token != null) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}

/**
 * Runs one backend call: its data on success; the server's message as the failure on a refusal
 * (in the envelope of a 2xx or of an error answer), or the exception of a call that failed outright
 * (no answer, unreadable answer).
 */
suspend fun <T> apiCall(block: suspend () -> ApiResponse<T>): Result<T> = try {
    val response = block()
    @Suppress("UNCHECKED_CAST")
    if (response.success) Result.success(response.data as T)
    else Result.failure(IOException(response.message ?: "Request failed"))
} catch (e: HttpException) {
    val message = runCatching {
        // The error body is read as an envelope; if it is empty, not JSON, or lacks a message, the
        // fallback is the HTTP reason phrase, so a 404 with an HTML body gives its status message.
        Gson().fromJson(e.response()?.errorBody()?.string(), ApiResponse::class.java).message
    }.getOrNull()
    Result.failure(IOException(message ?: e.message(), e))
} catch (e: IOException) {
    Result.failure(e)
} catch (e: JsonParseException) {
    Result.failure(e)
}
