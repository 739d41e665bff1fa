/*
 * Wraps a ScheduleDataSource, exposed as api, and adds no behaviour of its own.
 */
package schedule.data

import com.jalderex.scheduler.data.ScheduleDataSource

class ScheduleRepository(val api: ScheduleDataSource) {

}
