package com.brimeria.notificationcenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brimeria.notificationcenter.config.AuthTokenProvider
import com.brimeria.notificationcenter.config.Brand
import com.brimeria.notificationcenter.config.PushNotificationCenterAnalytics
import com.brimeria.notificationcenter.config.PushNotificationCenterConfig
import com.brimeria.notificationcenter.config.PushNotificationCenterPage
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterInteractor
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification centre as ZapApplication starts it: registering the device's push token sends
 * it to the back-end (app.backend.url points at the local one) and records the day, so a second
 * call the same day sends nothing. The list of notifications is read a page at a time: a page the
 * back-end refuses is asked for again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PushTokenRegistrationTest {
    private val backend = LocalBackend()
    private var url = ""
    private var error: Throwable? = null

    @Before
    fun setUp() {
        url = backend.start()
        System.setProperty("app.backend.url", url)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun deleteToken(deviceId: String): Int =
        (URL("${url.trimEnd('/')}/api/notification-settings/v1/notifications/push/tokens/ZAP_IMOVEIS/$deviceId")
            .openConnection() as HttpURLConnection).run {
            requestMethod = "DELETE"
            responseCode
        }

    private fun post(path: String, json: String, token: String? = null): String =
        (URL("$url$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", it) }
            outputStream.use { it.write(json.toByteArray()) }
            inputStream.use { it.readBytes().decodeToString() }
        }

    /** The user's token as the app's account hands it to the centre. */
    private class UserToken(var token: String?) : AuthTokenProvider {
        override fun getAuthToken() = token
        override fun setAuthToken(token: String) { this.token = token }
        override fun refreshAuthToken(): String? = null
    }

    /** Starts the centre as ZapApplication does, for the one device "device-1". */
    private fun startCenter(auth: AuthTokenProvider) = PushNotificationCenter.init(
        PushNotificationCenterConfig(Brand.ZAP_IMOVEIS, "device-1", auth, "1.0"),
        { },
        object : PushNotificationCenterAnalytics {
            override fun trackPageRendered(pageEntityName: PushNotificationCenterPage) {}
            override fun trackNotificationOpened(notificationTitle: String, notificationRedirect: String) {}
        },
        { e -> error = e },
        ApplicationProvider.getApplicationContext<Application>(),
    )

    @Test
    fun registersTheTokenOncePerDay() {
        val center = startCenter(UserToken("user-token"))

        runBlocking { center.registerFirebaseToken("fcm-token") }
        assertNull(error)
        assertEquals(200, deleteToken("device-1"))

        // the same day: nothing is sent again
        runBlocking { center.registerFirebaseToken("fcm-token") }
        assertEquals(404, deleteToken("device-1"))
        assertNull(error)
    }

    @Test
    fun aRefusedPageIsAskedForAgain() {
        val auth = UserToken(null)
        startCenter(auth)
        // a signed-in user who sent a proposal has one notification
        val session = post("api/accounts/google/confirm", """{"access_token": "google-bia", "email": "bia@example.com"}""")
        val token = JsonParser.parseString(session).asJsonObject["access_token"].asString
        post("public/v1/negotiation", """{"listingId": "2700114"}""", token)
        val notifications = GlobalContext.get().get<NotificationCenterInteractor>(named("notificationCenterInteractor"))

        // before the token is there, the back-end answers 401: no page
        assertNull(runBlocking { notifications.getNotifications() })
        auth.token = token
        assertEquals(listOf("Proposta enviada"), runBlocking { notifications.getNotifications() }?.notifications?.map { it.title })
    }
}
