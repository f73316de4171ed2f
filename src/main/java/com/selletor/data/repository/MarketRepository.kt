/*
 * Reads the market list and the live results map through apiCall, so callers get a Result whose
 * failure carries the server's message when refused.
 */
package com.selletor.data.repository

import com.selletor.data.model.Market
import com.selletor.data.remote.api.MarketApi
import com.selletor.data.remote.apiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketRepository @Inject constructor(private val marketApi: MarketApi) {
    suspend fun getMarkets(): Result<List<Market>> = apiCall { marketApi.getMarkets() }

    suspend fun getLiveResults(): Result<Map<Int, String>> = apiCall { marketApi.getLiveResults() }
}
