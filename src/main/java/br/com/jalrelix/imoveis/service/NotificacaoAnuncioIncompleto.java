/*
 * Job service that, each time it runs, records the event in Answers and the analytics tracker,
 * creates its notification channel on Android O and later, and posts an auto-cancelling
 * notification that opens NovoAnuncio with a true boolean extra keyed by
 * Notificacoes.AnuncioIncompleto. It then cancels the dispatcher job tagged "anuncio-incompleto",
 * so the reminder is shown once rather than repeating.
 */
package br.com.jalrelix.imoveis.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.enums.Notificacoes;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobService;

public class NotificacaoAnuncioIncompleto extends JobService {

    /**
     * Used both to create the channel and to build the notification; on Android O and later a
     * notification whose channel id has no channel is not shown.
     */
    private static final String channelId = Notificacoes.AnuncioIncompleto.name();

    /**
     * Exibe notificação do anuncio incompleto.
     *
     * @return (boolean) "false", não há trabalho pendente.
     */
    @Override
    public final boolean a() {

        final Context context = ZapApplication.appContext;

        Answers.getInstance().logCustom(new CustomEvent("Outros Eventos").putCustomAttribute("Notificacoes", "Anuncio Incompleto"));

        final Intent snoozeIntent = new Intent(context, NovoAnuncio.class);
        snoozeIntent.putExtra(Notificacoes.AnuncioIncompleto.toString(), true);

        AnalyticsTracker.EventTrackerInstance.getInstance().trackEvent(
                AnalyticsEnum.NOTIF_ABANDONO_CARRINHO_EXIBICAO.getCategory(),
                AnalyticsEnum.NOTIF_ABANDONO_CARRINHO_EXIBICAO.getAction(),
                AnalyticsEnum.NOTIF_ABANDONO_CARRINHO_EXIBICAO.getLabel()
        );

        // Channels exist only from API 26; creating one that already exists keeps the user's
        // settings, so repeating this on each run changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final NotificationChannel mNotificationChannel = new NotificationChannel(channelId,
                    getString(R.string.notification_incomplete_listing),
                    NotificationManager.IMPORTANCE_DEFAULT);

            final NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }

        }

        final Notification notification =
                new NotificationCompat.Builder(context, channelId)
                        .setAutoCancel(true)
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setContentIntent(PendingIntent.getActivity(context, 0, snoozeIntent, 0))
                        .setContentTitle(context.getString(R.string.title_notificacao_carrinho))
                        .setSmallIcon(R.drawable.ic_ameba_png)
                        .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .build();

        // A fixed id from the enum, so a later run replaces the earlier notification instead of
        // adding a second one.
        NotificationManagerCompat.from(context)
                .notify(Notificacoes.AnuncioIncompleto.getId(), notification);

        // Cancels by tag, so the schedule stops only if it was created under exactly
        // "anuncio-incompleto".
        new FirebaseJobDispatcher(
                new GooglePlayDriver(NotificacaoAnuncioIncompleto.this)).cancel("anuncio-incompleto");

        return false;

    }

}
