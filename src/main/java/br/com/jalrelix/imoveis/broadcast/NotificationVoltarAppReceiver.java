/*
 * Whenever it receives a broadcast, it posts a notification asking the user to come back to the
 * app and logs an analytics event for that display. Tapping the notification opens MainActivity
 * with the "VolteAoApp" extra set to true. On API 26 and above it first registers a channel with
 * id "default", since notifications on those versions need a channel.
 */
package br.com.jalrelix.imoveis.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.enums.Notificacoes;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.util.NotificationUtil;
import br.com.jalrelix.imoveis.util.events.EventosUtil;

public class NotificationVoltarAppReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intent intent2 = new Intent(context, MainActivity.class);
        intent2.putExtra("VolteAoApp", true);
        Notification notificationWithPendingIntent = NotificationUtil.getNotificationWithPendingIntent(context, PendingIntent.getActivity(context, 0, intent2, 67108864), context.getString(R.string.zap_Imoveis), context.getString(R.string.txt_voltar_app_notificacao));
        EventosUtil.Companion.getInstance().enviarEvento(AnalyticsEnum.NOTIF_VOLTE_AO_APP_EXIBICAO.getCategoria(), AnalyticsEnum.NOTIF_VOLTE_AO_APP_EXIBICAO.getAcao(), AnalyticsEnum.NOTIF_VOLTE_AO_APP_EXIBICAO.getLabel());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("default", "Geral", 3));
        }
        // Using the fixed id from Notificacoes.VolteAoApp means a later broadcast replaces the
        // earlier notification instead of stacking another.
        notificationManager.notify(Notificacoes.VolteAoApp.getId(), notificationWithPendingIntent);
    }
}
