/*
 * Holds one public string constant, PARENT_STATUS, set to IN_PROGRESS.
 */
package com.jalderex.core.data.datasource.cloud.scheduler;

public final class SchedulerCloudRepositoryKt {
    public static final String PARENT_STATUS = "IN_PROGRESS";
}
