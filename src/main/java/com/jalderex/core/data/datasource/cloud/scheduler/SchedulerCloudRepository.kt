/*
 * Declares the Retrofit suspend endpoints for listing schedules: listing them, creating one,
 * cancelling one and fetching dates. Each call suspends until the response body is converted into
 * the declared entity.
 */
package com.jalderex.core.data.datasource.cloud.scheduler

import com.jalderex.core.domain.entity.scheduler.GetScheduleResponse
import com.jalderex.core.domain.entity.scheduler.ScheduleBody
import com.jalderex.core.domain.entity.scheduler.ScheduleDateResponse
import com.jalderex.core.domain.entity.scheduler.ScheduleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SchedulerCloudRepository {

    /**
     * Unless a caller passes another value, the request carries parentStatus=IN_PROGRESS.
     */
    @GET("public/v1/schedule")
    suspend fun getSchedules(
        @Query("listingId") listingId: String,
        @Query("parentStatus") parentStatus: String = "IN_PROGRESS"
    ): GetScheduleResponse

    @POST("public/v1/schedule")
    suspend fun schedule(@Body scheduleBody: ScheduleBody): ScheduleResponse

    /**
     * The leading slash resolves this path against the base URL's host root, unlike the relative
     * paths of the other calls. The listingId argument fills {id}.
     */
    @PUT("/public/v1/schedule/{id}/cancel")
    suspend fun cancelSchedule(
        @Path("id") listingId: String
    ): ScheduleResponse

    @GET("public/v1/schedule/dates")
    suspend fun getDates(
        @Query("listingId") listingId: String,
        @Query("advertiserId") advertiserId: String
    ): ScheduleDateResponse
}
