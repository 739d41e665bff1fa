/*
 * Maps each notification center page to its analytics page category; with no else branch, any new
 * page value needs a mapping here.
 */
package br.com.jalrelix.imoveis.service.ext

import com.jalderex.madmetrics.model.common.PageCategory
import com.brimeria.notificationcenter.config.PushNotificationCenterPage

fun PushNotificationCenterPage.toPageCategory(): PageCategory = when (this) {
    PushNotificationCenterPage.NOTIFICATIONS -> PageCategory.NOTIFICATIONS_PAGE
    PushNotificationCenterPage.NOTIFICATION_SETTINGS -> PageCategory.NOTIFICATION_SETTINGS_PAGE
}
