/*
 * Shows a form for saving a filter search passed in the launch intent, then swaps to a success
 * screen once the view model reports the save. onCreate logs an open event, reads the search
 * lazily from the extras, and sets Compose content only when a search is found. The content
 * composable collects the view model's events and chooses between three outcomes: the form alone,
 * the success screen, or the form plus an error snackbar. Analytics events are logged on open, on
 * destroy, and once when the success screen appears.
 */
package com.jalderex.filter.savedsearches.view.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import analytics3.ClickTrackingEvent
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.common.ext.showSnackbar
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.ui.SaveSearchScreen
import com.jalderex.filter.savedsearches.ui.SaveSearchSuccessScreen
import com.jalderex.filter.savedsearches.ui.SavedSearchTopBar
import com.jalderex.filter.ui.theme.FilterTheme
import com.jalderex.madmetrics.model.consumers.Action
import app.resources2.FilterStrings
import provider.ResourceProvider
import app.navigation.events.DeepLinkHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class SaveSearchActivity : ComponentActivity() {

    /**
     * Shared by the composable content and the lifecycle callbacks, which use its analytics
     * provider to log open, save and close events.
     */
    private val viewModel: SaveSearchViewModel by viewModel()
    private val uiHelper: ResourceProvider by inject()
    private val navigator: DeepLinkHandler by inject()
    /**
     * The named qualifier selects one particular Colors binding, which is handed to FilterTheme in
     * onCreate.
     */
    private val filterColors: Colors by inject(qualifier = named("filterColors"))
    /**
     * Lazy, so the extras are read on first access in onCreate. The result is null when there are
     * no extras, the key is missing, or the stored value is not a FilterSavedSearch. On API 33 and
     * above the typed getParcelable is used. Older versions use the untyped call with a safe cast,
     * so a wrong type gives null instead of throwing.
     */
    private val search: FilterSavedSearch? by lazy {
        intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("EXTRA_SEARCH_KEY", FilterSavedSearch::class.java)
            } else {
                it.getParcelable<Parcelable>("EXTRA_SEARCH_KEY") as? FilterSavedSearch
            }
        }
    }

    @Composable
    private fun SaveSearchActivityContent(
        paddingValues: PaddingValues,
        snackbarHostState: SnackbarHostState,
        search: FilterSavedSearch
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Starting from Idle means the form is drawn before the flow emits anything.
        val state by viewModel.events.collectAsState(initial = SavedSearchState.Idle)

        val baseContent: @Composable () -> Unit = {
            // The form shows the titles and the search's fields; the button is the only action.
            SaveSearchScreen(
                modifier = Modifier.padding(paddingValues),
                resourceProvider = uiHelper,
                isEdit = false,
                search = search,
                businessTypeList = with(viewModel) { search.unitTypesV3.toSingularUnitTypes() },
                characteristicsList = with(viewModel) { search.amenities.toSingularAmenities() },
                isTitleEnabled = true,
                buttonText = stringResource(FilterStrings.filter_saved_searches_create_alert_button_title),
                onButtonClick = {
                    viewModel.saveSearch()
                }
            )
        }
        // Only Success replaces this lambda. Both error states keep the form on screen and add a
        // snackbar over it.
        var content: @Composable () -> Unit = baseContent
        when (state) {
            is SavedSearchState.Success -> {
                // once saved, the success screen replaces the form
                content = {
                    SaveSearchSuccessScreen(
                        resourceProvider = uiHelper,
                        onOpenSavedSearchesClick = {
                            // the injected navigator is resolved before opening the saved searches list
                            navigator
                            context.startActivity(Intent(context, SavedSearchesListActivity::class.java))
                            finish()
                        }
                    )
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so the save event is logged once while the success
                        // content stays composed, not on every recomposition.
                        viewModel.analyticsProvider.analytics.track(ClickTrackingEvent(Action.SAVE, 0), null)
                    }
                }
            }
            is SavedSearchState.SearchAlreadyExistsError -> {
                // This is called inside composition because stringResource needs a composable
                // context. It uses the scaffold's host state, so the message shows in the
                // SnackbarHost set up in onCreate.
                scope.showSnackbar(
                    state = snackbarHostState,
                    message = stringResource(FilterStrings.filter_saved_searches_already_exists_error)
                )
            }
            is SavedSearchState.Error -> {
                scope.showSnackbar(
                    state = snackbarHostState,
                    message = stringResource(FilterStrings.filter_saved_searches_generic_error)
                )
            }
            else -> {
            }
        }
        // Draws whichever lambda the when left in place: the form unless the state is Success.
        content()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the search check, so an open event is logged even when no content is
        // set.
        viewModel.analyticsProvider.analytics.track(ClickTrackingEvent(Action.OPEN, 0), null)
        // When the search is null, setContent is never called and the activity has no UI apart
        // from the back navigation the system provides.
        search?.let {
            setContent {
                FilterTheme(colors = filterColors) {
                    // The same snackbarHostState goes to both the SnackbarHost and the content.
                    // That shared state is what lets snackbars requested by the content appear in
                    // this host.
                    val scaffoldState = rememberScaffoldState()
                    Scaffold(
                        modifier = Modifier.background(Color.White, RectangleShape),
                        topBar = {
                            SavedSearchTopBar(
                                title = stringResource(FilterStrings.filter_saved_searches_activity_title),
                                onBackPressedAction = { finish() }
                            )
                        },
                        snackbarHost = {
                            SnackbarHost(
                                hostState = scaffoldState.snackbarHostState,
                                snackbar = { data -> Snackbar(snackbarData = data) }
                            )
                        },
                        content = { paddingValues ->
                            SaveSearchActivityContent(paddingValues, scaffoldState.snackbarHostState, it)
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The close event is logged after super.onDestroy, each time the activity is destroyed.
        viewModel.analyticsProvider.analytics.track(ClickTrackingEvent(Action.CLOSE, 0), null)
    }
}
