package br.com.jalrelix.imoveis.util

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy
import br.com.jalrelix.imoveis.receivers.SharePropertyBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Sharing a listing opens the chooser; the app the user picks comes back through the chooser's
 * broadcast to SharePropertyBroadcastReceiver, which reports it with the shared listing's id.
 * Two shares in a row must report the second listing, not the first.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, sdk = [35])
class ShareListingTest {

    private fun listing(id: String) = ListingInfo(
        id, emptyList(), "https://example.test/imovel/$id", false, "ext-$id", null, null, "acc", "Anunciante",
        null, null, null, null, null, null, "USED", null
    )

    @Test
    fun chooserReportsTheListingSharedLast() {
        // The app sets this in ZapApplicationLegacy.onCreate; the analytics log reads it.
        ZapApplicationLegacy.appContext = ZapApplicationLegacy()
        ShadowLog.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        Util.shareImovel(activity, listing("111"), "SALE")
        Util.shareImovel(activity, listing("222"), "SALE")

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val pending = PendingIntent.getBroadcast(
            activity.applicationContext, 0, Intent(activity, SharePropertyBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        )
        // Robolectric delivers no explicit broadcast to a manifest receiver without a filter, so the
        // broadcast the chooser fires is handed to the receiver here.
        val fired = Intent(shadowOf(pending).savedIntent)
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share"))
        SharePropertyBroadcastReceiver().onReceive(activity, fired)

        val reported = ShadowLog.getLogs().filter { it.type == Log.INFO && it.msg.contains("com.example.chat") }
        assertEquals(1, reported.size)
        assertTrue(reported[0].msg, reported[0].msg.contains("Label: 222"))
    }
}
