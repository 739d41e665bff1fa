/*
 * Creates a ScheduleDomain backed by the repository that Injection supplies.
 */
package com.jalderex.scheduler

import com.jalderex.scheduler.domain.ScheduleDomain

object ScheduleDomainFactory {
    operator fun invoke() = ScheduleDomain(Injection.scheduleRepository.value)
}
