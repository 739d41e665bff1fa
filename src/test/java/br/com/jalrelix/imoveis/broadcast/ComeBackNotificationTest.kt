/*
 * Sends an explicit broadcast to NotificationVoltarAppReceiver and drains the main looper so the
 * receiver runs. It then reads back the notification posted under Notificacoes.VolteAoApp.id
 * through Robolectric's NotificationManager shadow. Each test does its own send and drain. One
 * test checks the text and where a tap leads, the other the title.
 */
package br.com.jalrelix.imoveis.broadcast

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.enums.Notificacoes
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The "come back" reminder: the manifest's NotificationVoltarAppReceiver, when its alarm fires,
 * posts the reminder whose tap opens the main screen marked as coming from it.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ComeBackNotificationTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theReminderOpensTheMainScreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The intent names the receiver's class, so it reaches the receiver without any alarm
        // firing. Robolectric delivers it on the main looper, so nothing is posted until the idle
        // below.
        context.sendBroadcast(Intent(context, NotificationVoltarAppReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        val manager = context.getSystemService(NotificationManager::class.java)
        // The notification is looked up by the same id the receiver posts under.
        val reminder = shadowOf(manager).getNotification(Notificacoes.VolteAoApp.id)
        assertEquals(context.getString(R.string.txt_voltar_app_notificacao), reminder.extras.getString(Notification.EXTRA_TEXT))
        // The content intent is a PendingIntent; its shadow keeps the Intent it was built from, so
        // the target and extras can be read without sending it.
        val tap = shadowOf(reminder.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // With false as the default, this fails whether the extra is absent or set to false.
        assertTrue(tap.getBooleanExtra("VolteAoApp", false))
    }

    @Test
    fun theReminderIsTitledWithTheAppsName() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.sendBroadcast(Intent(context, NotificationVoltarAppReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        val reminder = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(Notificacoes.VolteAoApp.id)
        assertEquals(context.getString(R.string.zap_Imoveis), reminder.extras.getString(Notification.EXTRA_TITLE))
    }
}
