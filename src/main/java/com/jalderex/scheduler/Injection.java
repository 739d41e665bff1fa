/*
 * App-wide lazies: the schedule domain and the repository are each built once, on first getValue,
 * by their factory's invoke.
 */
package com.jalderex.scheduler;

import com.jalderex.scheduler.domain.ScheduleDomain;
import kotlin.Lazy;
import kotlin.LazyKt;
import schedule.data.ScheduleRepository;

public abstract class Injection {
    public static final Lazy<ScheduleDomain> scheduleDomain = LazyKt.lazy(ScheduleDomainFactory.INSTANCE::invoke);
    public static final Lazy<ScheduleRepository> scheduleRepository = LazyKt.lazy(ScheduleRepositoryFactory.INSTANCE::invoke);
}
