/*
 * Public page size constant, 23, fit for the pageSize of paged calls.
 */
package com.brimeria.notificationcenter.data.interactor;

public final class NotificationCenterInteractorImplKt {
    public static final int PAGE_SIZE = 23;
}
