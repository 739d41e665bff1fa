package proposal

import com.jalderex.proposal.model.PageSource

/**
 * Analytics events of the rental proposal flow.
 */
interface AnalyticsRepository {
    fun sendNegotiationClicked(value: String?)

    fun trackNegotiationSource(source: PageSource)
}
