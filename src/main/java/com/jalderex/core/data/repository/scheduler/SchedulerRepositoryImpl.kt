/*
 * Forwards each scheduling call unchanged to the cloud scheduler source and returns its result. It
 * keeps no state and does no mapping, so call order and error handling are left to the caller.
 */
package com.jalderex.core.data.repository.scheduler

import com.jalderex.core.data.datasource.cloud.scheduler.SchedulerCloudRepository
import com.jalderex.core.domain.entity.scheduler.GetScheduleResponse
import com.jalderex.core.domain.entity.scheduler.ScheduleBody
import com.jalderex.core.domain.entity.scheduler.ScheduleDateResponse
import com.jalderex.core.domain.entity.scheduler.ScheduleResponse
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository

internal class SchedulerRepositoryImpl(
    private val cloud: SchedulerCloudRepository,
) : SchedulerRepository {
    /**
     * Creating and cancelling a schedule both yield a ScheduleResponse, so callers read either
     * outcome the same way.
     */
    override suspend fun schedule(scheduleBody: ScheduleBody): ScheduleResponse = cloud.schedule(scheduleBody)
    override suspend fun cancelSchedule(scheduleId: String): ScheduleResponse = cloud.cancelSchedule(scheduleId)
    /**
     * Named arguments keep listingId and advertiserId from being swapped, since both are Strings.
     */
    override suspend fun getDates(listingId: String, advertiserId: String): ScheduleDateResponse =
        cloud.getDates(listingId = listingId, advertiserId = advertiserId)

    override suspend fun getSchedules(refId: String): GetScheduleResponse = cloud.getSchedules(refId)
}
