/*
 * Hosts a Compose autocomplete screen where the user builds a list of selected location
 * suggestions, kept in an activity-scoped AutocompleteViewModel. Creating the view reloads that
 * list from the repository's stored filter suggestions and loads saved locations. From then on,
 * screen callbacks edit the list, request suggestions (with the device's last known coordinates
 * when available) or resolve the user's own location. Applying writes the list into the stored
 * FilterParams and saved suggestions, publishes it to the shared QuickFilterViewModel and pops the
 * back stack. The same list is exposed through the SelectionHolder methods values() and clear().
 */
package com.jalderex.filter.autocomplete.view.main

import app.analytics5.SuggestionEvent
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.MadMetricsEvent
import app.suggestions.AutocompleteSuggestionConfig
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import com.google.android.gms.location.LocationServices
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.filter.R
import com.jalderex.filter.autocomplete.ui.AutocompleteSuggestionsScreen
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionType
import com.jalderex.filter.quickfilter.ui.QuickFilterViewModel
import java.util.UUID
import mapper.toSuggestion
import app.analytics2.MadMetricsEventTracker
import suggestionmapper.mapSuggestion
import org.koin.compose.koinInject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import provider.ResourceProvider
import app.filter2.QuickFilterValues
import selection.SelectionHolder

/**
 * Acts as a SelectionHolder whose only value is the current suggestion list, stored under the key
 * "autoCompleteSuggestionList".
 */
class AutocompleteSuggestionsFragment : Fragment(), SelectionHolder {

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    private val viewModel: AutocompleteViewModel by activityViewModel()
    private val quickFilterViewModel: QuickFilterViewModel by activityViewModel()

    /**
     * Registered as a property initializer because the result launcher must be registered before
     * the fragment is created. The result callback is empty, so granting permission does nothing
     * by itself and the user has to tap the location action again.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    /**
     * Persists and publishes the current selection, then closes the screen. Each mapped suggestion
     * is saved individually before the rebuilt FilterParams is saved.
     */
    private fun applySuggestions() = with(viewModel) {
        val suggestionsItems = suggestions.value
        // When no stored FilterParams exists, nothing is persisted, but saved locations are still
        // reloaded, the selection is still published and the screen still closes.
        repository.getFilterParamsUseCase.execute()?.let { filterParams ->
            val builder = FilterParams.Builder(filterParams)
            val mappedSuggestions = suggestionsItems.map { it.toSuggestion() }
            builder.withSuggestions(mappedSuggestions)
            val newFilterParams = builder.build()
            mappedSuggestions.forEach { repository.saveSuggestionUseCase.execute(it) }
            repository.saveFilterParamsUseCase.execute(newFilterParams)
        }

        loadSavedLocations()
        // Publishes the same map that values() returns, so the quick filter sees exactly the list
        // held by the view model.
        quickFilterViewModel.state.value =
            QuickFilterValues(
                "autoCompleteSuggestionList",
                values()
            )
        // popBackStack is not allowed once the fragment manager has saved its state, so in that
        // case the screen simply stays open.
        if (!isStateSaved) {
            activity
                ?.supportFragmentManager
                ?.popBackStack()
        }
    }

    /**
     * Empties the list held by the state holder in place instead of replacing it, so every holder
     * of that list reference sees it empty.
     */
    override fun clear() {
        viewModel.suggestions.value.clear()
    }

    /**
     * Identical to values(); exposes the selection to callers that hold the concrete fragment
     * type.
     */
    fun getSavedValues(): Map<String, Any> = values()

    /**
     * Reads the fused provider's cached last location instead of requesting a fresh fix. A null
     * location, a failed task and a cancelled task all take the same failure path.
     */
    @Suppress("DEPRECATION")
    private fun getLastLocation(
        context: Context,
        shouldShowPermissionDialog: Boolean,
        onLatLngSuccess: (Double, Double) -> Unit,
        onGetLocationFailure: (() -> Unit)?
    ) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // The dialog is shown only when the caller asks for it; the failure callback, when given,
        // runs in every failure case.
        val onFailure = {
            if (shouldShowPermissionDialog) {
                AlertDialog.Builder(context)
                    .setPositiveButton(R.string.filter_ok) { _, _ -> }
                    .setMessage(R.string.filter_your_location_is_not_available)
                    .show()
            }
            onGetLocationFailure?.invoke()
        }

        // lastLocation can succeed with null when no fix is cached, which is treated as a failure.
        val onSuccess: (Location?) -> Unit = { location ->
            location?.let {
                onLatLngSuccess(it.latitude, it.longitude)
            } ?: onFailure()
        }

        // A completed task fires exactly one of these listeners, so each request yields either one
        // success call or one failure call.
        fusedLocationClient.lastLocation
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener { onFailure() }
            .addOnCanceledListener { onFailure() }
    }

    /**
     * A single-entry map whose value is the live suggestion list, not a snapshot of it.
     */
    override fun values(): Map<String, Any> = mapOf(
        "autoCompleteSuggestionList" to
            viewModel.suggestions.value
    )

    /**
     * Returns no view when the fragment has no context.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = context?.let { context ->
        ComposeView(context).apply {
            // Reloaded on every view creation, so selections that were never applied are replaced
            // by the repository's stored suggestions.
            viewModel.run {
                suggestions.value.clear()
                suggestions.value.addAll(repository.getFilterSuggestions())
                loadSavedLocations()
            }

            setContent {
                // Holds the latest query text so it can be sent with the analytics event when the
                // search is applied.
                val queryStringInput = remember {
                    mutableStateOf("")
                }
                // Null when no software keyboard controller is available, so hiding is skipped in
                // that case.
                val keyboardController = LocalSoftwareKeyboardController.current
                val resourceProvider: ResourceProvider = koinInject()

                resourceProvider.GetDesignSystemTheme {
                    Scaffold { paddingValues ->
                        AutocompleteSuggestionsScreen(
                            modifier = Modifier.padding(paddingValues),
                            state = viewModel.savedLocations.collectAsState().value,
                            selectedSuggestions = viewModel.suggestions.collectAsState().value,
                            autocompleteSuggestionConfig = AutocompleteSuggestionConfig(
                                onQueryChange = { query ->
                                    queryStringInput.value = query
                                    when {
                                        // For a non-empty query, coordinates are looked up without
                                        // a dialog; suggestions load either way, with null
                                        // coordinates when no location is available. hasError is
                                        // set to true at once, before the lookup finishes, and is
                                        // passed to the screen as isTyping.
                                        query.isNotEmpty() -> {
                                            getLastLocation(
                                                context = context,
                                                shouldShowPermissionDialog = false,
                                                onLatLngSuccess = { lat, lng ->
                                                    viewModel.loadSuggestions(
                                                        query,
                                                        lat,
                                                        lng
                                                    )
                                                },
                                                onGetLocationFailure = {
                                                    viewModel.loadSuggestions(
                                                        query,
                                                        null,
                                                        null
                                                    )
                                                }
                                            )
                                            viewModel.hasError.value =
                                                true
                                        }
                                        else -> {
                                            // An empty query switches back to saved locations and
                                            // clears the isTyping flag.
                                            viewModel.loadSavedLocations()
                                            viewModel.hasError.value =
                                                false
                                        }
                                    }
                                },
                                onClearQueryClick = {
                                    viewModel.loadSavedLocations()
                                    viewModel.hasError.value =
                                        false
                                },
                                onResultSuggestionClick = { suggestion ->
                                    viewModel.addSuggestion(suggestion.mapSuggestion())
                                },
                                onExcludeSuggestionClick = { suggestion ->
                                    viewModel.suggestions.run {
                                        // Only remove when a selected suggestion shares its key
                                        if (value.any { it.refId == suggestion.refId }) {
                                            // Removes only the first selected item with that
                                            // refId; further items sharing the refId stay
                                            // selected.
                                            value.remove(value.first { it.refId == suggestion.refId })
                                        }
                                    }
                                },
                                onRecentSuggestionClick = { suggestion ->
                                    viewModel.addSuggestion(suggestion.mapSuggestion())
                                },
                                onClearRecentSuggestionsClick = {
                                    viewModel.run {
                                        // Recent suggestions are cleared before saved locations
                                        // are reloaded, so the reloaded list no longer contains
                                        // them.
                                        repository.clearRecentSuggestionsUseCase.execute()
                                        isSaving.value = false
                                        loadSavedLocations()
                                        isSaving.value = false
                                    }
                                },
                                onMyLocationClick = {
                                    viewModel.isLoading.value =
                                        ContextCompat.checkSelfPermission(
                                            context,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED

                                    when {
                                        // isLoading here holds whether fine location permission is
                                        // granted. When it is, isSaving (shown as
                                        // isUsingUserLocation) turns on while the location
                                        // resolves. Otherwise both coarse and fine permissions are
                                        // requested.
                                        viewModel.isLoading.value -> {
                                            viewModel.isSaving.value = true
                                            // On success the whole selection is replaced by a
                                            // single MY_LOCATION item and applied at once, which
                                            // closes the screen. On failure the dialog
                                            // appears and isSaving is reset.
                                            getLastLocation(
                                                context = context,
                                                shouldShowPermissionDialog = true,
                                                onLatLngSuccess = { lat, lng ->
                                                    val myLocation = context.getString(R.string.filter_my_location)
                                                    viewModel.suggestions.value = mutableStateListOf(
                                                        SuggestionItem(
                                                            title = myLocation,
                                                            subtitle = "",
                                                            type = SuggestionType.MY_LOCATION,
                                                            refId = UUID.randomUUID().toString(),
                                                            point = Pair(lat, lng)
                                                        )
                                                    )
                                                    applySuggestions()
                                                },
                                                onGetLocationFailure = {
                                                    viewModel.isSaving.value = false
                                                }
                                            )
                                        }
                                        else -> permissionLauncher.launch(
                                            arrayOf(
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                        )
                                    }
                                },
                                onClearSelectedSuggestionsClick = {
                                    viewModel.run {
                                        // Clearing the selection also clears the
                                        // isUsingUserLocation flag.
                                        suggestions.value.clear()
                                        isSaving.value = false
                                    }
                                },
                                onSearchSelectedClick = {
                                    applySuggestions()
                                    viewModel.run {
                                        // Read after applySuggestions, so the event reports the
                                        // list that was just persisted and published. Types with
                                        // no analytics subject are dropped from the subject list,
                                        // so it can be shorter than the title list.
                                        val selectedSuggestions = suggestions.value
                                        (analytics as MadMetricsEventTracker).tracker.track(
                                            SuggestionEvent.AutoComplete(
                                                ScreenSource.SUGGESTIONS_PAGE.toPageCategory(),
                                                queryStringInput.value,
                                                ArrayList(selectedSuggestions.map { it.title }),
                                                ArrayList(selectedSuggestions.mapNotNull { MadMetricsEvent.toSuggestionSubject(it.type) })
                                            ),
                                            null
                                        )
                                        // isSaving is reset only when some selected title differs
                                        // from the localized my-location text. For example, a list
                                        // holding just the MY_LOCATION item keeps it true, and an
                                        // empty list leaves it unchanged because any returns false
                                        // on an empty list.
                                        if (suggestions.value.any { it.title != context.getString(R.string.filter_my_location) }) {
                                            isSaving.value = false
                                        }
                                    }
                                },
                                isUsingUserLocation = viewModel.isSaving.collectAsState().value,
                                isTyping = viewModel.hasError.collectAsState().value
                            ),
                            onBackPressed = {
                                activity?.supportFragmentManager?.popBackStack()
                            },
                            hideKeyboardAction = { hide: Boolean ->
                                if (hide) keyboardController?.hide()
                            }
                        )
                    }
                }
            }
        }
    }
}
