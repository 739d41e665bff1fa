/*
 * Handles taps on the two buttons of the advertise screen. Each tap opens a fixed web address in a
 * custom tab, then sends a named analytics event through the owning fragment's analytics. The
 * action code picks the pair: 0 means advertise, and any other value means manage.
 */
package br.com.jalrelix.imoveis.mvvmlive

import android.content.Context
import android.view.View
import androidx.work.MadMetricsEvent
import page.metadata.PageMetadata

class AdvertiseClickListener(
    private val context: Context?,
    private val fragment: AdvertiseFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Action 0 is the code the fragment gives the first button.
            0 -> {
                MadMetricsEvent.openUrlInCustomTab(
                    context,
                    "https://anuncie.realty.example/?webtolead=owner&utm_source=app_android&utm_medium=realty&utm_campaign=link_anuncie_app",
                    null,
                )
                // Sent after the tab is opened, with no extra properties.
                fragment.analytics.send(PageMetadata("Advertise Button Clicked", emptyMap<String, Any>()), null)
            }
            else -> {
                // Any action other than 0 lands here, including the 1 that the fragment gives the
                // second button.
                MadMetricsEvent.openUrlInCustomTab(
                    context,
                    "https://painel.realty.example/anuncios?utm_source=app_android&utm_medium=realty&utm_campaign=gerenciar-anuncio",
                    null,
                )
                fragment.analytics.send(PageMetadata("Manage Advertises Button Clicked", emptyMap<String, Any>()), null)
            }
        }
    }
}
