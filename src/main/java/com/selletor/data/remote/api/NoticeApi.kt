/*
 * Fetches the deposit notice, a title and a message, in the usual envelope.
 */
package com.selletor.data.remote.api

import com.selletor.data.model.ApiResponse
import com.selletor.data.model.Notice
import retrofit2.http.GET

interface NoticeApi {
    @GET("api/notice/deposit")
    suspend fun getDepositNotice(): ApiResponse<Notice>
}
