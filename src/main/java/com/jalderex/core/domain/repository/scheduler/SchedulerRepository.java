/*
 * Suspending scheduling calls: available dates for a listing and email, booking from a
 * ScheduleBody, listing an email's schedules, and cancelling.
 */
package com.jalderex.core.domain.repository.scheduler;

import com.jalderex.core.domain.entity.scheduler.GetScheduleResponse;
import com.jalderex.core.domain.entity.scheduler.ScheduleBody;
import com.jalderex.core.domain.entity.scheduler.ScheduleDateResponse;
import com.jalderex.core.domain.entity.scheduler.ScheduleResponse;

import kotlin.coroutines.Continuation;

public interface SchedulerRepository {

    Object getDates(String listingId, String email, Continuation<? super ScheduleDateResponse> $completion);

    /**
     * Cancellation takes a whole url string rather than an id, and resolves to the same
     * ScheduleResponse type as schedule.
     */
    Object cancelSchedule(String url, Continuation<? super ScheduleResponse> $completion);

    Object schedule(ScheduleBody body, Continuation<? super ScheduleResponse> $completion);

    Object getSchedules(String email, Continuation<? super GetScheduleResponse> $completion);
}
