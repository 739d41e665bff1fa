/*
 * Declares what a notification screen asks its host to supply: a theme wrapper around content, a
 * tertiary button and a paginated notification list.
 */
package com.brimeria.notificationcenter.ui.provider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.brimeria.notificationcenter.domain.model.CentralNotificationScreenActions;
import com.brimeria.notificationcenter.domain.model.NotificationData;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public interface NotificationComposableResourceProvider {
    /**
     * Each method takes the active Composer and a changed-flags int last, as Compose runtime calls
     * require.
     */
    void GetTheme(Function2 content, Composer composer, int changed);

    void GetButtonTertiary(Modifier modifier, String text, Function0 onClick, Composer composer, int changed);

    /**
     * The emptyList flag is passed apart from listNotification, so the empty case is signalled on
     * its own.
     */
    void GetVerticalPaginationList(Modifier notificationAnchor, String imageUrl, List<NotificationData> listNotification, CentralNotificationScreenActions listener, boolean emptyList, Composer composer, int changed);
}
