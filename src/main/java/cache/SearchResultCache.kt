package cache

import br.com.jalrelix.imoveis.domain.ResultadoImoveis
import br.com.jalrelix.imoveis.domain.ResultadoLancamentos

/**
 * The legacy search's results kept in memory: BuscaUtil fills the listings and campaigns page by
 * page, and MainActivity updates a listing's favorite flag when the detail page returns.
 */
object SearchResultCache {
    @JvmField val imoveisResult = ResultadoImoveis()

    @JvmField val campanhasResult = ResultadoLancamentos()

    /** The offers of the last page, as BuscaUtil reads them. */
    @JvmField val ofertas = ArrayList<Any?>()
}
