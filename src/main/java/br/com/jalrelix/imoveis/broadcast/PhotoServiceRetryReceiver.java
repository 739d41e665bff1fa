/*
 * Either schedules a delayed retry or hands the broadcast to IntentExtras.handleAction, depending
 * on whether the action is "retry_later".
 */
package br.com.jalrelix.imoveis.broadcast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.jalrelix.imoveis.util.IntentExtras;
import br.com.jalrelix.imoveis.util.AnalyticsTracker;
import br.com.jalrelix.imoveis.util.ViewUtils;

import java.util.Calendar;

public class PhotoServiceRetryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction() != null ? intent.getAction() : "";

        if (action.equals("retry_later")) {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The self-intent carries no action. When the alarm fires, onReceive sees an empty
            // action and takes the IntentExtras branch instead of scheduling again.
            Intent intentSelf = new Intent(context, PhotoServiceRetryReceiver.class);

            // Request code 0 with FLAG_UPDATE_CURRENT gives back the same PendingIntent each time.
            // A later "retry_later" therefore replaces the pending alarm rather than adding a
            // second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentSelf,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(ViewUtils.shouldUseSeconds() ? Calendar.SECOND : Calendar.MINUTE, 30);

            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            AnalyticsTracker.trackEvent(4548440);
        } else {
            IntentExtras.handleAction(context, intent);
        }
    }
}
