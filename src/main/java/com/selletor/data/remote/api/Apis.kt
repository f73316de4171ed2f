/*
 * Retrofit endpoint declarations, each path relative to the base_url resource; every answer
 * arrives in the ApiResponse envelope, and request bodies are maps that Gson writes as JSON
 * objects with those keys.
 */
package com.selletor.data.remote.api

import com.selletor.data.model.ApiResponse
import com.selletor.data.model.AuthData
import com.selletor.data.model.BalanceResponse
import com.selletor.data.model.DepositLimits
import com.selletor.data.model.Market
import com.selletor.data.model.Profile
import com.selletor.data.model.Transaction
import com.selletor.data.model.UpiMerchant
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @POST("api/register")
    suspend fun register(@Body body: Map<String, String>): ApiResponse<AuthData>

    @POST("api/login")
    suspend fun login(@Body body: Map<String, String>): ApiResponse<AuthData>
}

interface MarketApi {
    @GET("api/markets")
    suspend fun getMarkets(): ApiResponse<List<Market>>

    /** Market id to its live result. */
    @GET("api/markets/live-results")
    suspend fun getLiveResults(): ApiResponse<Map<Int, String>>
}

interface WalletApi {
    @GET("api/wallet/upi-merchants")
    suspend fun getUpiMerchants(): ApiResponse<List<UpiMerchant>>

    @GET("api/wallet/deposit-limits")
    suspend fun getDepositLimits(): ApiResponse<DepositLimits>

    @POST("api/wallet/deposit/upi")
    suspend fun depositUpi(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BalanceResponse>

    @GET("api/wallet/transactions")
    suspend fun getTransactions(): ApiResponse<List<Transaction>>
}

interface BettingApi {
    @POST("api/bets")
    suspend fun placeBet(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BalanceResponse>
}

interface ProfileApi {
    @GET("api/profile")
    suspend fun getProfile(): ApiResponse<Profile>
}

interface PushApi {
    @POST("api/push-token")
    suspend fun registerToken(@Body body: Map<String, String>): ApiResponse<Any>
}
