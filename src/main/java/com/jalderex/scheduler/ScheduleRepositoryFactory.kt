/*
 * Creates a ScheduleRepository whose data source is a Retrofit proxy of ScheduleDataSource, built
 * from NetworkModule's Retrofit instance.
 */
package com.jalderex.scheduler

import com.jalderex.scheduler.data.ScheduleDataSource
import schedule.data.ScheduleRepository

object ScheduleRepositoryFactory {
    operator fun invoke(): ScheduleRepository {
        val retrofit = NetworkModule.apiService.value
        val scheduleDataSource = retrofit.create(ScheduleDataSource::class.java)
        return ScheduleRepository(scheduleDataSource)
    }
}
