/*
 * Shows the listings grouped under one main listing, using two ids read from the launching intent.
 * onCreate records an open event, asks the view model for the first page, then draws the view
 * model's state inside the theme and top bar supplied by the resource provider. The top-bar close
 * action and back navigation both record a close event before finishing. When either id is missing
 * or empty, the screen reports it and shows a message view in place of the list. Otherwise the
 * list content can ask for further pages through load.
 */
package com.jallelin.resultpage.deduplication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.resultpage.ResultPageComposableResourceProviderImpl
import br.com.jalrelix.imoveis.resultpage.repository.ResultPageAnalyticsTracker
import com.jalderex.analytics.entity.AnalyticsOrigin
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.madmetrics.model.common.Screen
import com.jallelin.resultpage.ResultPageStrings
import com.jallelin.resultpage.deduplication.domain.MissingDeduplicationIdIdException
import com.jallelin.resultpage.deduplication.ui.DeduplicationScreenContent
import com.jallelin.resultpage.domain.ResultAction
import app.utils.AppUtils.Companion.toAnalyticsAction
import org.koin.android.ext.android.inject
import resources.ResultPageComposableResourceProvider
import app.analytics.events.AnalyticsEvent2
import app.util2.CommonUtils

class DeduplicationActivity : AppCompatActivity() {

    /**
     * Both fields are resolved through Koin on first access, so the view model and provider come
     * from the dependency graph rather than being built here.
     */
    private val viewModel: DeduplicationViewModel by inject()
    private val resultPageUi: ResultPageComposableResourceProvider by inject()

    /**
     * Read from the intent on first use and cached; it is null when the extra was not supplied,
     * and start always supplies both extras.
     */
    private val mainListingId by lazy { intent.getStringExtra("mainListingId") }
    private val sourceId by lazy { intent.getStringExtra("sourceId") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so back navigation records CLOSE and
        // finishes in place of the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            trackAction(ResultAction.CLOSE)
            finish()
        }

        supportActionBar?.hide()
        // The open event is recorded before the first request, and load runs here, outside
        // setContent, so the request starts before the first composition.
        trackAction(ResultAction.OPEN)
        load(isNextPage = false)

        setContent {
            // Each new state published by the view model recomposes the screen.
            val state by viewModel.state.collectAsState()
            val resourceProvider = resultPageUi as ResultPageComposableResourceProviderImpl
            resourceProvider.GetDesignSystemTheme {
                Scaffold(
                    topBar = {
                        resourceProvider.GetTopBar(stringResource(ResultPageStrings.result_page_deduplication_bar_title)) {
                            trackAction(ResultAction.CLOSE)
                            finish()
                        }
                    },
                    content = { contentPadding ->
                        val modifier = Modifier.padding(contentPadding).fillMaxSize()
                        val currentMainListingId = mainListingId
                        val currentSourceId = sourceId
                        if (currentMainListingId.isNullOrEmpty() || currentSourceId.isNullOrEmpty()) {
                            // A missing or empty id shows a message view instead of the listing
                            // content. The reported parameter is "mainListingId" only when that
                            // extra is null or empty.
                            LaunchedEffect(Unit) {
                                // LaunchedEffect keyed on Unit runs this report once when the
                                // message view enters composition, not on every recomposition.
                                CommonUtils.reportThrowable(
                                    MissingDeduplicationIdIdException(
                                        when {
                                            currentMainListingId.isNullOrEmpty() -> "mainListingId"
                                            else -> "sourceId"
                                        }
                                    )
                                )
                            }
                            // The retry goes through load, which sends no request while either
                            // extra is null.
                            resourceProvider.GetMessageView(
                                modifier = modifier,
                                onRetryButtonClick = { load(isNextPage = false) }
                            )
                        } else {
                            // onNextPage asks the view model for the following page, appended to
                            // the listings already shown.
                            DeduplicationScreenContent(
                                modifier = modifier,
                                state = state,
                                onNextPage = { load(isNextPage = true) }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Hands the intent ids to the view model: false reloads from page 1, true asks for the page
     * after the last one that returned listings. The guard checks only for null, so an empty id is
     * still passed on.
     */
    private fun load(isNextPage: Boolean) {
        val mainListingId = mainListingId
        val sourceId = sourceId

        if (mainListingId == null || sourceId == null) {
            return
        }

        viewModel.load(
            listingId = mainListingId,
            sourceId = sourceId,
            isNextPage = isNextPage
        )
    }

    // Sends a deduplication ranking event for the given action to MadMetrics.
    private fun trackAction(action: ResultAction) {
        // Each app-level analytics value is converted to its MadMetrics counterpart before the
        // event is built. Page category, origin and screen are fixed, so the events differ only by
        // the action, OPEN or CLOSE.
        val pageCategory = AnalyticsPageCategory.RESULT_PAGE
        val analyticsAction = action.toAnalyticsAction()
        val origin = AnalyticsOrigin.CONTACT
        val screen = AnalyticsScreen.DEDUPLICATION_RANKING
        val tracker = (viewModel.analytics as ResultPageAnalyticsTracker).analytics
        val madMetricsPageCategory = AnalyticsPageCategory.toPageCategory(pageCategory)
        val madMetricsAction = AnalyticsAction.toMadMetricsAction(analyticsAction)
        val madMetricsOrigin = AnalyticsOrigin.toOrigin(origin)
        // The two screen enums share their constant names.
        val madMetricsScreen = Screen.valueOf(screen.name)
        val event = AnalyticsEvent2(madMetricsPageCategory, madMetricsScreen, madMetricsAction, madMetricsOrigin)
        tracker.track(event, null)
    }

    companion object {
        /**
         * Opens the results grouped under [mainListingId]; both ids travel as the extras this
         * screen reads.
         */
        fun start(context: Context, mainListingId: String, sourceId: String) {
            context.startActivity(
                Intent(context, DeduplicationActivity::class.java)
                    .putExtra("mainListingId", mainListingId)
                    .putExtra("sourceId", sourceId)
            )
        }
    }
}
