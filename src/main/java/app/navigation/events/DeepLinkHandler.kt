/*
 * Turns an incoming link into one navigation event, then reports its source and campaign data.
 * handle clears the two stored link keys and walks a when whose branches test substrings of the
 * link text in order, so the first match wins: a link holding both "/imovel" and "/venda/" becomes
 * OpenLDP. Search links also pass their path and query values to the filter interactor before
 * OpenResultPage is posted. The tracking steps afterwards run for every link, whichever branch was
 * taken.
 */
package app.navigation.events

import android.net.Uri
import androidx.core.content.edit
import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import app.analytics7.FirebaseEventSender
import br.com.jalrelix.imoveis.provider.PageViewEvent
import campaign.isCampaignUri
import com.brimeria.analytics.domain.model.MappedEvent
import com.brimeria.analytics.domain.sender.EventSender
import filter.FilterParamsHolder
import unnamed.AnalyticsEvent2
import user.prefs.UserPreferences

class DeepLinkHandler(
    private val systemPreferences: UserPreferences,
    private val searchUrlHandler: FilterParamsHolder,
    private val analytics: Analytics2,
    firebaseEventSender: FirebaseEventSender
) {

    /**
     * Used only for the campaign_details event, and held as the EventSender type.
     */
    private val eventSender: EventSender = firebaseEventSender

    fun handle(uri: Uri, pageViewEvent: PageViewEvent) {
        // Both keys are cleared on each call, so only the first two branches leave a DEEP_LINK
        // value behind; any other link ends with neither key set.
        systemPreferences.prefs.edit {
            remove("DEEP_LINK")
        }
        systemPreferences.prefs.edit {
            remove("deferred_deep_link")
        }

        when {
            // Tests the whole string, host and query included, not just the path.
            uri.toString().let {
                it.contains("/ID-") || it.contains("-id-") || it.contains("/imovel")
            } -> {
                systemPreferences.prefs.edit {
                    putString("DEEP_LINK", uri.toString())
                }
                pageViewEvent.post(OpenLDP(uri.toString()))
            }

            uri.toString().let {
                it.contains("/venda/") ||
                        it.contains("/aluguel/") ||
                        it.contains("/lancamentos/") ||
                        it.contains("/feirao/")
            } -> {

                systemPreferences.prefs.edit {
                    putString("DEEP_LINK", uri.toString())
                }
                    // A null or empty path posts nothing here, though DEEP_LINK has already been
                    // stored.
                    uri.path?.let { path ->
                        if (path.isNotEmpty()) {

                            val uriParams = mutableMapOf<String, String>()
                            // getQueryParameter yields the first value of a repeated name, so the
                            // map keeps one value per name; for example ?a=1&a=2 stores a=1.
                            uri.queryParameterNames.forEach { name ->
                                uri.getQueryParameter(name)?.let { value ->
                                    uriParams[name] = value
                                }
                            }
                            searchUrlHandler.getFilterParamsFromUrlInteractor.execute(
                                uri.path ?: "",
                                uriParams, uri.path?.contains("/lancamentos/") == true, true
                            )

                            pageViewEvent.post(
                                OpenResultPage(shouldReloadResultPage = true, uri.path ?: "")
                            )
                        }
                    }

            }

            // These plain substring tests depend on their order: "/result-page" is checked before
            // "/map", and a link such as /favorites/map opens the map because "/map" is tested
            // before "/favorites".
            uri.toString().contains("reset-password") || uri.toString().contains("email/confirmation/") -> {
                pageViewEvent.post(OpenLogin.INSTANCE)
            }

            uri.toString().contains("/recommendations") -> {
                pageViewEvent.post(OpenRecommendations.INSTANCE)
            }

            uri.toString().contains("/result-page") -> {
                pageViewEvent.post(OpenResultPage())
            }

            uri.toString().contains("/map") -> {
                pageViewEvent.post(OpenMap.INSTANCE)
            }

            uri.toString().contains("/filter") -> {
                pageViewEvent.post(OpenFilter.INSTANCE)
            }

            uri.toString().contains("/advertise") -> {
                pageViewEvent.post(OpenAdvertise.INSTANCE)
            }

            uri.toString().contains("/discover") || uri.toString().contains("/descobrir") -> {
                pageViewEvent.post(OpenDiscover.INSTANCE)
            }

            uri.toString().contains("/favorites") -> {
                pageViewEvent.post(OpenFavorites.INSTANCE)
            }

            uri.toString().contains("/imobiliaria") -> {
                pageViewEvent.post(OpenSeldaVex(uri.toString()))
            }

            uri.toString().contains("/buscas-salvas") -> {
                pageViewEvent.post(OpenSavedSearch.INSTANCE)
            }

            else -> {
                // Any unmatched link falls back to a reloaded result page with no path.
                pageViewEvent.post(OpenResultPage(shouldReloadResultPage = true))
            }
        }

        // Runs after routing for every link: a source value is tracked once with 1, and again with
        // 2 when the link is also a campaign link.
        uri.getQueryParameter("source")?.let {
            (analytics as MadMetricsEventTracker).track(AnalyticsEvent2(it, 1), null)
            if (uri.isCampaignUri()) {
                analytics.track(AnalyticsEvent2(it, 2), null)
            }
        }

        if (uri.isCampaignUri()) {

            // Blank or absent parameters are dropped, so ?utm_source=x&utm_term= sends {source=x};
            // the event is still sent when none of them are present.
            mapOf(
                "source" to uri.getQueryParameter("utm_source"),
                "medium" to uri.getQueryParameter("utm_medium"),
                "campaign" to uri.getQueryParameter("utm_campaign"),
                "term" to uri.getQueryParameter("utm_term"),
                "content" to uri.getQueryParameter("utm_content"),
                "gclid" to uri.getQueryParameter("gclid"),
                "fbclid" to uri.getQueryParameter("fbclid")
            )
                .filterValues { !it.isNullOrBlank() }
                .let { params ->
                    eventSender.sendEvent(
                        MappedEvent(
                            "campaign_details",
                            params,
                            null,
                            0L,
                        ),
                    )
                }
        }
    }
}
