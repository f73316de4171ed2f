/*
 * Posts a bet as one JSON object of market id, number and points; apiCall turns the reply into the
 * balance after the bet or a failure.
 */
package com.selletor.data.repository

import com.selletor.data.model.BalanceResponse
import com.selletor.data.remote.api.BettingApi
import com.selletor.data.remote.apiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BettingRepository @Inject constructor(private val bettingApi: BettingApi) {
    suspend fun placeBet(marketId: Int, number: String, points: Int): Result<BalanceResponse> =
        apiCall { bettingApi.placeBet(mapOf("marketId" to marketId, "number" to number, "points" to points)) }
}
