package br.com.jalrelix.imoveis.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import br.com.jalrelix.imoveis.enums.AnalyticsEnum
import br.com.jalrelix.imoveis.util.events.EventosUtil

/**
 * Told by the share chooser of Util.shareImovel which app the user picked; reports that app with
 * the shared listing's id.
 */
class SharePropertyBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val chosen = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT) ?: return
        EventosUtil.instance.enviarEvento(
            AnalyticsEnum.COMPARTILHAR.categoria,
            chosen.packageName,
            intent.extras?.get("LISTING_ID")?.toString().orEmpty()
        )
    }
}
