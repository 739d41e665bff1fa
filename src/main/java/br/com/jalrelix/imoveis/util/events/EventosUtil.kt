/*
 * Logs analytics events with their category, action and label, and builds a screen-and-client
 * label from an ImovelBase; when logging throws, the three values are set as custom keys and the
 * exception goes to logUserError, while callers share one instance reached through the companion's
 * lazy property.
 */
package br.com.jalrelix.imoveis.util.events

import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy
import java.util.Locale
import logging.AppLogs
import app.util2.CommonUtils

class EventosUtil private constructor() {
    object Holder {

        val instance = EventosUtil()
    }

    fun enviarEvento(categoria: String, acao: String, label: String) {
        enviarEvento(categoria, acao, label, acao)
    }


    fun enviarEvento(categoria: String, acao: String, label: String, evento: String) {
        // Fails early if the application context has not been initialized yet
        ZapApplicationLegacy.appContext
        try {
            AppLogs.logger.info("\nAnalytics\nCategoria: %s\nAção: %s\nLabel: %s", categoria, acao, label)
        } catch (e: Exception) {
            // Runs only when logging throws; the keys are set before logUserError records the
            // exception.
            CommonUtils.setCustomKey(Constantes.CATEGORY, categoria)
            CommonUtils.setCustomKey(Constantes.ACAO, acao)
            CommonUtils.setCustomKey(Constantes.LABEL, label)
            AppLogs.logger.logUserError(e)
        }
    }

    fun formatCustomDimension11(screen: String, imovelBase: ImovelBase): String {
        // Example: screen "Detalhe", nomeFantasia "Loja" and codCliente 42 give "Detalhe -
        // loja|42"; lowercasing follows the default locale.
        val cliente = imovelBase.client.nomeFantasia.lowercase(Locale.getDefault())
        return "$screen - $cliente|${imovelBase.client.codCliente}"
    }

    object Constantes {
        const val CATEGORY = "CATEGORY"
        const val ACAO = "ACTION"
        const val LABEL = "LABEL"
    }

    companion object {
        @JvmStatic
        val instance: EventosUtil by lazy { Holder.instance }
        var userId: String? = null
    }
}
