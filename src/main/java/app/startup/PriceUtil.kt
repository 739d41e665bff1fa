/*
 * Formats a campaign's price text, preferring the minimum sell price, then the plain price, and
 * otherwise a label from resources that Koin resolves lazily on first use.
 */
package app.startup

import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseExtResourceProvider
import br.com.jalrelix.imoveis.util.GlobalUtil
import org.koin.java.KoinJavaComponent

object PriceUtil {

    /**
     * Example: sellPriceMin 0 and priceDouble 1500 give 1500 formatted, and when both are zero or
     * negative the label is returned.
     */
    fun formatPrice(campanha: Campanha): String = when {
        campanha.sellPriceMin > 0 -> GlobalUtil.formatarValor(campanha.sellPriceMin)
        campanha.priceDouble > 0 -> GlobalUtil.formatarValor(campanha.priceDouble)
        else -> resources.onRequestLabel
    }

    private val resourcesLazy: Lazy<ImovelBaseExtResourceProvider> = KoinJavaComponent.inject(ImovelBaseExtResourceProvider::class.java)
    private val resources: ImovelBaseExtResourceProvider get() = resourcesLazy.value

    fun formatLabel(label: String): String = String.format(resources.toLabel, label)

}
