package br.com.jalrelix.imoveis.notifications

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitNextStartedActivity
import br.com.jalrelix.imoveis.splash.ui.SplashScreenActivity
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A push with a deep link, while the app is in the background: the messaging service the manifest
 * registers shows it, and its tap opens the app (the splash) which takes the later run's main
 * screen to the link. Google Play services, which hands the push to the service, is not on this host:
 * the test hands it over as it does.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushDeepLinkTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun thePushsTapOpensTheMainScreenAtItsLink() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        PrefsUtil.gravar("incentiveFirstAccess", true)
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        val receiving = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0).single()
        assertEquals(FirebaseMessagingService::class.java.name, receiving.serviceInfo.name)

        val link = "https://www.realty.example/imovel/venda-apartamento-id-2700100/"
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "0:1").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Baixou o preço").putExtra("gcm.n.body", "Veja o imóvel").putExtra("deeplink", link)
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().handleIntent(push)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Baixou o preço", shown.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component?.className)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, tap).setup().get()
        val next = awaitNextStartedActivity(splash)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(link, next.dataString)
    }
}
