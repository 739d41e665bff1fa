/*
 * Hosts the saved searches screen in Compose. onCreate asks the view model to load, then draws a
 * scaffold that follows the view model's state flow. Success shows the list, with handlers that
 * open a search's filters in SaveSearchActivity, open its url and close this screen, or ask the
 * view model to delete the search by id. Loading shows the loading screen, and any other state
 * leaves the body empty. A search without a url or id does nothing when those buttons are clicked.
 */
package com.jalderex.filter.savedsearches.view.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.FilterStrings
import com.jalderex.filter.common.ui.LoadingScreen
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import com.jalderex.filter.savedsearches.ui.SavedSearchTopBar
import com.jalderex.filter.savedsearches.ui.SavedSearchesListScreen
import com.jalderex.filter.ui.theme.FilterTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import provider.ResourceProvider

/**
 * The user's saved searches: see a search's filters, run it again or delete it.
 */
class SavedSearchesListActivity : ComponentActivity() {

    /**
     * Koin's viewModel delegate ties the view model to this activity, so the view model and its
     * state survive configuration changes.
     */
    private val viewModel: SaveSearchViewModel by viewModel()
    private val uiHelper: ResourceProvider by inject()
    /**
     * Resolved by the filterColors qualifier, so an unqualified Colors binding is never picked.
     */
    private val filterColors: Colors by inject(qualifier = named("filterColors"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, recreation included, so the list is requested again each time
        // the activity is rebuilt.
        viewModel.loadSavedSearches()
        setContent {
            FilterTheme(colors = filterColors) {
                val scaffoldState = rememberScaffoldState()
                // collectAsState recomposes the scaffold whenever the view model emits a new
                // state.
                val state by viewModel.state.collectAsState()
                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                        SavedSearchTopBar(
                            title = stringResource(FilterStrings.filter_saved_searches_activity_title),
                            onBackPressedAction = { finish() }
                        )
                    },
                    snackbarHost = { SnackbarHost(it, snackbar = SavedSearchesListActivityLambda1) }
                ) { paddingValues ->
                    when (val current = state) {
                        is SavedSearchesListState.Success -> SavedSearchesListScreen(
                            modifier = Modifier.padding(paddingValues),
                            filterSavedSearchList = current.data,
                            resourceProvider = uiHelper,
                            onSeeFilterClick = { search ->
                                startActivity(
                                    Intent(this, SaveSearchActivity::class.java).putExtra("EXTRA_SEARCH_KEY", search)
                                )
                            },
                            onSearchButtonClick = { search ->
                                // The search's url opens the result page through the app's own
                                // deep link entry.
                                search.url?.let {
                                    // setPackage limits the view intent to this app's own
                                    // activities, so the url is not offered to a browser or
                                    // another app.
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(packageName))
                                    // Closing after the launch means going back from the results
                                    // does not return to this list.
                                    finish()
                                }
                            },
                            onDeleteSearchButtonClick = { search -> search.id?.let(viewModel::deleteSavedSearch) }
                        )
                        is SavedSearchesListState.Loading -> LoadingScreen(Modifier.padding(paddingValues))
                        else -> Unit
                    }
                }
            }
        }
    }
}
