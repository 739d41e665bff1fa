/*
 * Shows place suggestions for a search field and hands the chosen one back to the rest of the app.
 * Text edits go to suggestionsTextWatcher, whose observed state shows the spinner and asks the
 * view model for matches. The view model's liveData is one event channel: this fragment both posts
 * into it and observes it in a single when block that rebuilds the RecyclerView's
 * CompositeAdapter. Tapping the location row checks permission and posts an event, which either
 * fetches the last known location or asks for permission. Each path ends in onSuggestionSelected,
 * which reads the query field that onNewMatchesFounded keeps up to date.
 */
package com.jalderex.filter.autocomplete.view.suggestions

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import br.com.jalrelix.imoveis.mvvmlive.advertiser.HeaderSectionAdapter
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.DialogButtonClickListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputEditText
import com.jalderex.filter.autocomplete.domain.models.SuggestionHeader
import com.jalderex.filter.autocomplete.view.main.LegacyAutoCompleteFragment
import com.jalderex.filter.autocomplete.view.suggestions.adapters.AutoCompleteSuggestionsAdapter
import com.jalderex.filter.autocomplete.view.suggestions.adapters.SuggestionSectionAdapter
import com.jalderex.filter.autocomplete.view.suggestions.adapters.SuggestionsAdapter
import com.jalderex.filter.autocomplete.view.suggestions.adapters.SuggestionsSearchLocationAdapter
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.SuggestionRow
import filter.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import composite.CompositeAdapter
import search.QueryDebouncer
import app.utils.AppUtils
import viewmodel.SharedViewModel
import java.util.UUID

class LegacySuggestionsFragment : Fragment(), SuggestionRow {

    /**
     * Resolved through Koin rather than a ViewModelProvider; its liveData carries requests from
     * this fragment as well as results from the view model.
     */
    internal val viewModel: LegacySuggestionsViewModel by inject()
    /**
     * Activity-scoped, so the pair written in onSuggestionSelected stays readable by other
     * fragments of the same activity after this one is popped.
     */
    private val sharedViewModel: SharedViewModel by activityViewModel()
    private val state by lazy { viewModel.liveData }
    private val suggestionsTextWatcher by lazy { QueryDebouncer() }
    /**
     * Built from view on first access, so it must not be touched before onCreateView has returned;
     * onViewCreated is the first user.
     */
    private val resources by lazy { SuggestionsResourceProvider(view) }

    /**
     * Each lookup runs once, on first access, and yields null if the id is absent or the view has
     * a different type, so every use below is null-safe.
     */
    private val container by lazy { view?.findViewById<View>(R.id.fragment_container) as? FrameLayout }
    private val progressBar by lazy { view?.findViewById<View>(R.id.progressbar_state) as? ProgressBar }
    private val errorStateView by lazy { view?.findViewById<View>(R.id.textview_error_state) as? TextView }
    private val searchText by lazy { view?.findViewById<View>(R.id.edittext_suggestions) as? TextInputEditText }
    private val rootConstraintLayout by lazy { view?.findViewById<View>(R.id.root) as? ConstraintLayout }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; the grant result goes to LocationPermissionCallback.
     */
    internal val permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), LocationPermissionCallback(this))

    /**
     * Both permissions are requested together, but the check in
     * createSuggestionSearchLocationAdapter looks only at the fine one.
     */
    internal val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    var listener: LegacyAutoCompleteFragment.Listener? = null
    /**
     * Query behind the list on screen; click lambdas read it at click time, and it stays empty
     * until the first result list or clear event arrives.
     */
    private var query = ""

    /**
     * Inflated with no parent and attachToRoot false, so the fragment manager attaches the view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.fragment_autocomplete_suggestion,
        null,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // Keeps the content clear of the system bars.
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).let { v.setPadding(it.left, it.top, it.right, it.bottom) }
            // Insets are returned unconsumed, so child views can still react to them.
            insets
        }
        // Forces an inset dispatch now, so the padding applies even if insets were dispatched
        // before this listener existed.
        ViewCompat.requestApplyInsets(view)
        suggestionsTextWatcher.state.observe(viewLifecycleOwner) { onSuggestionsQueryChange(it) }
        (resources.recyclerView.value as? RecyclerView)?.adapter = CompositeAdapter().apply {
            addAdapter(createSuggestionSearchLocationAdapter())
        }
        searchText?.let {
            it.requestFocus()
            val imm = it.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT opens the keyboard for the focused field without forcing it.
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
        viewModel.liveData.observe(viewLifecycleOwner) { suggestionEvent ->
            when (suggestionEvent) {
                is OnRecentSearchFetched -> {
                    // An empty recent list changes nothing, leaving the location-only adapter.
                    if (suggestionEvent.recentSearch.isNotEmpty()) {
                        val searchAdapter = CompositeAdapter()
                        val sectionAdapter = SuggestionSectionAdapter(
                            SuggestionHeader.RECENT_SEARCH, this@LegacySuggestionsFragment
                        )
                        val locationAdapter = createSuggestionSearchLocationAdapter()
                        sectionAdapter.attachSuggestions(
                            SuggestionsAdapter(
                                suggestionEvent.recentSearch as List<SuggestionItem>,
                                null
                            ) { onSuggestionSelected(it, query) }
                        )
                        // Location row first, recent searches section below it.
                        searchAdapter.addAdapter(locationAdapter)
                        searchAdapter.addAdapter(sectionAdapter)
                        (resources.recyclerView.value as? RecyclerView)?.adapter = searchAdapter
                    }
                }
                is OnSearchResultError -> {
                    // Error state hides both the list and the spinner; setLoading hides this text
                    // again on the next query.
                    errorStateView?.visibility = View.VISIBLE
                    container?.visibility = View.GONE
                    progressBar?.visibility = View.GONE
                }
                is OnSearchCleared -> {
                    // A clear behaves like an empty result for an empty query, which brings the
                    // location row back and resets query to empty.
                    onNewMatchesFounded("", emptyList())
                }
                is OnSearchResult -> {
                    setLoading(false)
                    onNewMatchesFounded(
                        suggestionsTextWatcher.state.value,
                        suggestionEvent.results as List<SuggestionItem>
                    )
                }
                is OnSearchByActualLocationResult -> {
                    // Uses the field's current text rather than the stored query, so the selection
                    // reports exactly what is typed.
                    val s = searchText?.text?.toString() ?: ""
                    onSuggestionSelected(suggestionEvent.item, s)
                }
                is OnSuggestionsDismissed -> getLastLocation()
                is OnUserLocationPermissionNotGranted -> {
                    onUserLocationPermissionNotGranted(suggestionEvent.silentRequest)
                }
                is OnSuggestionsRetry -> showLocationUnavailableDialog()
                else -> {}
            }
        }
        val liveData = viewModel.liveData
        try {
            // The repository is called synchronously, but the result is posted, so it reaches the
            // observer above on a later main-loop pass; any throwable falls back to an empty list.
            val recentSearches = viewModel.repository.getRecentSuggestions()
            liveData.postValue(OnRecentSearchFetched(recentSearches))
        } catch (e: Throwable) {
            liveData.postValue(OnRecentSearchFetched(emptyList<SuggestionItem>()))
        }
        // Only from here on do edits reach the watcher, so the setup steps above never trigger a
        // query.
        searchText?.doOnTextChanged(suggestionsTextWatcher)
    }

    /**
     * In this file, the only post of OnSuggestionsDismissed comes after ACCESS_FINE_LOCATION is
     * confirmed granted.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        activity?.let {
            // Does nothing when the fragment is detached; failure and cancel both go to
            // LocationPermissionCallback.
            LocationServices.getFusedLocationProviderClient(it).lastLocation
                .addOnSuccessListener { location: Location? -> onLastLocationResult(location) }
                .addOnFailureListener(LocationPermissionCallback(this))
                .addOnCanceledListener(LocationPermissionCallback(this))
        }
    }

    /**
     * A null location, when no fix is cached, shows the unavailable dialog. For example, latitude
     * -23.5 and longitude -46.6 give a MY_LOCATION item with point Pair(-23.5, -46.6) and a fresh
     * random refId on every call.
     */
    private fun onLastLocationResult(location: Location?) {
        location?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            val name = this.getString(R.string.filter_my_location)
            val liveData = viewModel.liveData
            try {
                val item = SuggestionItem(
                    name,
                    "",
                    SuggestionType.MY_LOCATION,
                    refId = UUID.randomUUID().toString(),
                    point = Pair(latitude, longitude)
                )
                liveData.postValue(OnSearchByActualLocationResult(item))
            } catch (e: Throwable) {
                // Errors are posted as OnSearchByActualLocationError, which the observer in
                // onViewCreated sends to its else branch.
                liveData.postValue(OnSearchByActualLocationError(e))
            }
        } ?: showLocationUnavailableDialog()
    }

    // Asks for the last known location when permission is already granted, otherwise requests it
    private fun createSuggestionSearchLocationAdapter() = SuggestionsSearchLocationAdapter {
        this.activity?.let {
            // Coarse permission alone counts as not granted here.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.liveData.postValue(OnSuggestionsDismissed.INSTANCE)
            } else {
                viewModel.liveData.postValue(OnUserLocationPermissionNotGranted())
            }
        }
    }

    internal fun showLocationUnavailableDialog() {
        val dialog = AlertDialog.Builder(context)
            .setPositiveButton(R.string.filter_ok, DialogButtonClickListener(4))
            .setMessage(R.string.filter_your_location_is_not_available)
            .create()

        dialog.show()
    }

    private fun onUserLocationPermissionNotGranted(silentRequest: Boolean) {
        // A silent request opens the system prompt directly; otherwise an OK/Cancel explanation
        // comes first, and its buttons reach DialogClickListener as 0 and 1.
        if (silentRequest) {
            permissionLauncher.launch(locationPermissions)
        } else {
            val dialog = AlertDialog.Builder(context)
                .setPositiveButton(R.string.filter_ok, DialogClickListener(this, 0))
                .setNegativeButton(R.string.filter_cancel, DialogClickListener(this, 1))
                .setMessage(R.string.filter_we_need_you_location)
                .create()

            dialog.show()
        }
    }

    private fun onSuggestionsQueryChange(query: String) {
        // The spinner stays until OnSearchResult calls setLoading(false) or an error hides it.
        setLoading(true)
        viewModel.getSuggestionsForQuery(query)
    }

    private fun onSuggestionSelected(item: SuggestionItem, query: String) {
        // Publishes the selection to the shared view model and the listener before popping, so
        // both see it while this fragment still exists; setting value requires the main thread.
        with(AppUtils) { hideKeyboard() }
        sharedViewModel.liveData.value = Pair(query, item)
        listener?.onSuggestionSelected(item, query)
        activity?.onBackPressed()
    }

    private fun setLoading(loading: Boolean) {
        // The error text is hidden in both states; loading swaps the container for the spinner.
        errorStateView?.visibility = View.GONE
        if (loading) {
            progressBar?.visibility = View.VISIBLE
            container?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            container?.visibility = View.VISIBLE
        }
    }

    private fun onNewMatchesFounded(query: String?, results: List<SuggestionItem>) {
        val adapter = CompositeAdapter()
        this.query = query ?: ""
        // groupBy keeps first-appearance order. For example, results [a: type X, b: type Y, c:
        // type X] give an X section with a and c, then a Y section with b. The header is the
        // SuggestionHeader of the same name, or NONE.
        results.groupBy { it.type }.forEach { data ->
            SuggestionSectionAdapter(
                SuggestionHeader.entries.find { it.name == data.key.name } ?: SuggestionHeader.NONE,
                null
            ).apply {
                attachSuggestions(
                    AutoCompleteSuggestionsAdapter(data.value, query) { suggest: SuggestionItem ->
                        onSuggestionSelected(suggest, this@LegacySuggestionsFragment.query)
                    }
                )
            }.let {
                adapter.addAdapter(it)
            }
        }
        // With no results, an empty query brings back the location row, while a non-empty one adds
        // HeaderSectionAdapter(1) instead.
        if (results.isNullOrEmpty()) {
            if (query.isNullOrEmpty()) {
                adapter.addAdapter(createSuggestionSearchLocationAdapter())
            } else {
                adapter.addAdapter(HeaderSectionAdapter(1))
            }
        }
        (resources.recyclerView.value as? RecyclerView)?.adapter = adapter
        // Gray background for an empty result list, white otherwise; skipped when the fragment has
        // no context.
        context?.let {
            rootConstraintLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    if (results.isEmpty()) R.color.filter_gray_fa
                    else R.color.filter_white
                )
            )
        }
    }
}
