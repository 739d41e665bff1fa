package app.analytics2

import androidx.work.MadMetricsEvent
import app.common.CommonUtils
import app.dispatch2.EventRecord
import app.tracking.TrackingEvent
import com.jalderex.analytics.Provider
import com.jalderex.madmetrics.MadMetricsTracker
import com.jalderex.madmetrics.events.common.EventApplication
import java.util.Locale

class MadMetricsEventTracker(val tracker: MadMetricsTracker) :
    Analytics2 {
    /**
     * Providers are passed on as their values; a null list stays null rather than becoming empty.
     */
    override fun track(event: MadMetricsEvent, providers: List<Provider>?) {
        tracker.track(event, providers?.mapTo(ArrayList()) { it.value })
    }

    override fun trackEvent(event: TrackingEvent) {
        // Lista de campos cujos valores NÃO devem ser normalizados
        val preservedValueFields = CommonUtils.singletonListOf<String>(
            "currency"
        )

        // Só envia quando o tracker tem um provider
        tracker.fallbackProvider?.let { provider ->
            // Metadados base do evento
            val baseMetadata = linkedMapOf<String, Any?>(
                "brand" to EventApplication.ZAP.value,
                "vertical" to "real-estate",
                "customer_type" to "b2c",
                "user_logged_in" to !tracker.userIdentity.userId.isNullOrBlank()
            )

            // Event properties go in after the base fields, so an event key such as "brand"
            // replaces the base value.
            baseMetadata.putAll(event.properties())

            // Normaliza valores de texto: minúsculas, sem espaços nas pontas,
            // espaços viram "_", acentos são removidos e restam só caracteres permitidos
            val normalizedMetadata = baseMetadata.mapValues { (key, value) ->
                if (key !in preservedValueFields && value is String) {
                    // Trimming comes before the space replacement, so edge spaces never become
                    // underscores. Example: " São Paulo " becomes "sao_paulo". Characters with no
                    // mapping here, such as "ñ", are dropped by the final filter.
                    value.lowercase(Locale.ROOT).trim()
                        .replace(Regex("\\s+"), "_")
                        .replace(Regex("[\u00e1\u00e0\u00e2\u00e3\u00e5\u00e4\u00e6\u00aa]"), "a")
                        .replace(Regex("[\u00e9\u00e8\u00ea\u00eb\u0404\u20ac]"), "e")
                        .replace(Regex("[\u00ed\u00ec\u00ee\u00ef]"), "i")
                        .replace(Regex("[\u00f3\u00f2\u00f4\u00f5\u00f6\u00f8\u00ba]"), "o")
                        .replace(Regex("[\u00fa\u00f9\u00fb\u00fc]"), "u")
                        .replace(Regex("[\u00e7\u00a2\u00a9]"), "c")
                        .replace(Regex("[^a-z0-9_,.;/\\-]"), "")
                } else {
                    // Only values are normalized, never keys; nulls, non-string values and
                    // "currency" pass through unchanged.
                    value
                }
            }

            // Cria o evento e envia via provider
            val eventRecord = EventRecord(event.name, normalizedMetadata)
            provider.track(eventRecord)
        }
    }
}
