/*
 * Given a navigation provider, it opens the official store screen keyed by the legacy id of the
 * first listing's account.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import com.jalderex.core.domain.entity.listing.Listing

/**
 * Opens the official store of the first listing's account.
 */
internal class FixedTopCardSeldaVexCallback(
    private val listings: List<Listing>,
    private val context: Context
) : (ResultPageNavigationProvider) -> Unit {
    override fun invoke(nav: ResultPageNavigationProvider) {
        // An empty list, a missing account or a null legacy id falls back to an empty string,
        // which is still passed on.
        val legacyId = listings.firstOrNull()?.account?.legacyVivarealId?.toString() ?: ""
        nav.openSeldaVex(context, legacyId)
    }
}
