/*
 * Posts and cancels notifications and schedules a two-day alarm. Notifications are built with
 * Notification.Builder and posted or cancelled through a NotificationManagerCompat taken from the
 * application context. Alarms target a broadcast receiver class through a PendingIntent with
 * request code 0. cancelAlarm rebuilds that same PendingIntent so AlarmManager can match it and
 * cancel the alarm.
 */
package br.com.jalrelix.imoveis.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.SystemClock;

import androidx.core.app.NotificationManagerCompat;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.enums.Notificacoes;
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import logs.AppLogs;

public class NotificationUtil {

    public static void cancel(int id) {
        getManager().cancel(id);
    }

    public static void cancelAlarm(Context context, Class<?> classe) {
        try {
            // Same request code and component intent as in scheduleNotificationReceiver, which
            // lets AlarmManager.cancel find the scheduled alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, classe), PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            // Only the method tag is logged; the exception detail is dropped.
            AppLogs.log.info("NotificationUtil:cancelAlarm");
        }
    }

    /**
     * A new NotificationManagerCompat is built from the application instance on every call; nothing is cached.
     */
    private static NotificationManagerCompat getManager() {
        return NotificationManagerCompat.from(ZapApplicationLegacy.appContext);
    }

    public static Notification getNotificationWithPendingIntent(Context context, PendingIntent pendingIntent, String title, String mensagem) {
        AppLogs.log.info("NotificationUtil:getNotificationWithPendingIntent");

        // The notification opens pendingIntent and auto-cancels when tapped; BigTextStyle shows
        // the full message when it is expanded.
        Notification.Builder notificationBuilder = new Notification.Builder(context);
        notificationBuilder.setContentTitle(title)
                .setContentText(mensagem)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.ic_stat_notification);

        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.blue_two));

        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
        bigTextStyle.bigText(mensagem);
        notificationBuilder.setStyle(bigTextStyle);

        return notificationBuilder.build();
    }

    /**
     * The id comes from the Notificacoes entry, so posting the same entry again replaces the
     * earlier notification.
     */
    public static void notify(Notificacoes notificacao, Notification notification) {
        getManager().notify(notificacao.getId(), notification);
    }

    public static void notify(int id, Notification notification) {
        getManager().notify(id, notification);
    }

    private NotificationUtil() {
    }

    public static void scheduleNotificationReceiver(Context context, Class<?> classe) {
        AppLogs.log.info("NotificationUtil:scheduleNotificationReceiver");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, classe), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Elapsed-realtime time counts sleep and ignores wall-clock changes, and the WAKEUP type
        // wakes the device when the alarm fires. set() lets the system defer delivery, and
        // scheduling again with the same PendingIntent replaces the earlier alarm.
        long atMillis = SystemClock.elapsedRealtime() + TimeUnit.DAYS.toMillis(2);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, atMillis, pendingIntent);
    }
}
