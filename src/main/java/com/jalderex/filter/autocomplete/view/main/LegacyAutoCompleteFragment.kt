/*
 * Shows the user's saved suggestions, loaded once each time the view is created, and lets them
 * remove entries or open the suggestions screen. It keeps a local list, suggestions, and mirrors
 * it into a SuggestionsAdapter. Selections arrive through the activity-scoped SharedViewModel.
 * Each selection is saved through the repository, moved to the top of the list and snapshotted
 * into lastValues. The fragment both posts to and observes suggestionsViewModel.liveData as an
 * event stream, and it registers both observers before posting the load result.
 */
package com.jalderex.filter.autocomplete.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.filter.repository.SuggestionRepositoryImpl
import com.jalderex.filter.autocomplete.view.suggestions.LegacySuggestionsFragment
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import decoration.SpacingItemDecoration
import java.io.Serializable
import mapper.toSuggestion
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent
import resources.R
import selection.SelectionHolder
import viewmodel.SharedViewModel

@Keep
class LegacyAutoCompleteFragment : Fragment(), SelectionHolder {

    /**
     * The view is read on first access and kept afterwards, and each lookup inside stays lazy too.
     */
    private val viewHolder by lazy { ResourceProvider(view) }
    /**
     * Shared with the host activity; it emits pairs of query and selected item.
     */
    private val sharedViewModel: SharedViewModel by activityViewModel<SharedViewModel>()
    /**
     * Resolved from the global Koin container. Its repository is cast to SuggestionRepositoryImpl
     * below, so any other SuggestionsCallback turns every save and load into an error event.
     */
    private val suggestionsViewModel: AutocompleteRepositoryViewModel by KoinJavaComponent.inject(
        AutocompleteRepositoryViewModel::class.java
    )
    /**
     * The working list of shown entries, newest first after a selection; values() exposes this
     * same instance.
     */
    private var suggestions: ArrayList<SuggestionItem> = ArrayList()
    /**
     * A copy taken after each selection; it stays null until the first one.
     */
    private var lastValues: Map<String, ArrayList<SuggestionItem>>? = null
    /**
     * When true, the mask stays visible after the last removal and the adapter shows its empty
     * item.
     */
    private var legacyMode: kotlin.Boolean = false

    interface Listener : Serializable {
        fun onSuggestionSelected(item: SuggestionItem, query: String)
    }

    /**
     * The layout is inflated without a parent, so any layout params that would come from the
     * container are not applied.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_autocomplete, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key gives false.
        legacyMode = arguments?.getBoolean("isLegacyMode") ?: false
        sharedViewModel.liveData.observe(viewLifecycleOwner) { values ->
            values?.let {
                val query = it.first
                val item = it.second
                with(suggestionsViewModel) {
                    try{
                        // A failed cast or a failed save is caught below and posted as
                        // OnNewItemSavedError. The list is still reordered afterwards.
                        val repositoryImpl = repository as SuggestionRepositoryImpl
                        repositoryImpl.saveSuggestionUseCase.execute(item.toSuggestion())
                        // The observer below has no branch for this event, so the fragment itself
                        // does nothing with it.
                        liveData.value = OnNewItemSaved(item, query)
                    }catch (e: Throwable) {
                        liveData.value = OnNewItemSavedError(e)
                    }
                }
                (suggestions.filter { it != item }).let {
                    // Always add new items to the top of the list. It maintains the recent items order.
                    suggestions = ArrayList(listOf(item) + it)
                    viewHolder.viewMask?.isVisible = true
                    // Before the load has created an adapter, only the local list changes.
                    viewHolder.listLocation?.adapter?.let {
                        (it as? SuggestionsAdapter)?.let { adapter ->
                            adapter.items = suggestions
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // Each list is copied so later edits to suggestions leave the snapshot unchanged.
                lastValues = values().mapValues { ArrayList(it.value) }
            }
        }
        // Handles only the load events; any other event type falls through with no action.
        suggestionsViewModel.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is OnSavedLocationsLoaded -> {
                    // An unchecked cast. The list is cleared and refilled in place, so the same
                    // instance is kept.
                    val loadedItems = it.items as List<SuggestionItem>
                    suggestions.clear()
                    suggestions.addAll(loadedItems)
                    viewHolder.viewMask?.isVisible = true
                    with(viewHolder.listLocation) {
                        // The first load creates the decoration and adapter once; later loads only
                        // replace the items, so decorations do not stack.
                        if (this?.adapter == null) {
                            this?.addItemDecoration(SpacingItemDecoration(this@LegacyAutoCompleteFragment.context))
                            // The adapter starts with its own copy of loadedItems, which is why
                            // removals update both lists.
                            this?.adapter = SuggestionsAdapter(items = ArrayList(loadedItems),
                                onItemClicked = {
                                    showSuggestionsFragment()
                                },
                                onRemoveItemTouched = { item ->
                                    suggestions.remove(item)
                                    if (suggestions.isEmpty() && !legacyMode) {
                                        // The mask is hidden only when the list is empty and
                                        // legacy mode is off.
                                        viewHolder.viewMask?.isVisible = false
                                    }
                                    with(viewHolder.listLocation) {
                                        (this?.adapter as? SuggestionsAdapter).let {
                                            // The item is found by equality first; if that finds
                                            // nothing, the first item with the same refId is
                                            // removed. A null index means there is no adapter, and
                                            // the block exits.
                                            val index = (this?.adapter as? SuggestionsAdapter)?.items?.indexOf(
                                                item
                                            )
                                            // Avoid index issues
                                            if (index == -1) {
                                                (this?.adapter as? SuggestionsAdapter)?.items?.firstOrNull { it.refId == item.refId }
                                                    ?.let {
                                                        (this?.adapter as? SuggestionsAdapter)?.items?.remove(it)
                                                    }
                                            } else {
                                                (this?.adapter as? SuggestionsAdapter)?.items?.removeAt(index ?: return@let)

                                            }
                                            (this?.adapter as? SuggestionsAdapter)?.notifyDataSetChanged()
                                        }
                                    }
                                }, showEmptyItem = legacyMode, )
                        } else {
                            (this?.adapter as? SuggestionsAdapter)?.let { it.items = suggestions
                                // From here on the adapter shares the suggestions instance instead
                                // of holding a copy.
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                }
                is OnSavedLocationsError -> {}
            }
        }
        // Calls getFilterSuggestions directly and posts either its result or the exception.
        with(suggestionsViewModel) {
            try {
                liveData.value = OnSavedLocationsLoaded(
                    (repository as SuggestionRepositoryImpl).getFilterSuggestions()
                )
            } catch (t: Throwable) {
                liveData.value = OnSavedLocationsError(t)
            }
        }
        // Opens the same screen as tapping a list item.
        viewHolder.btnAdd?.setOnClickListener {
            showSuggestionsFragment()
        }
    }

    /**
     * Empties both the local list and the adapter's list and leaves the mask visibility unchanged.
     */
    override fun clear() {
        suggestions.clear()
        with(viewHolder.listLocation) {
            (this?.adapter as? SuggestionsAdapter).let {
                it?.items?.clear()
                it?.notifyDataSetChanged()
            }
        }
    }

    internal fun showSuggestionsFragment(){
        // Returns without action when the fragment is detached or has no activity.
        if(isAdded){
            activity?.supportFragmentManager?.let {
                val beginTransaction = it.beginTransaction()
                // Only enter and exit animations are set; pop animations are 0, meaning none.
                beginTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_right, 0, 0)
                // Adds the screen over the activity's content view rather than replacing it, and
                // the back stack entry lets Back remove it.
                beginTransaction.add(android.R.id.content,
                    LegacySuggestionsFragment(), null
                )
                beginTransaction.addToBackStack(null)
                beginTransaction.commit()
            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later changes.
     */
    override fun values(): Map<String, ArrayList<SuggestionItem>> =
        mapOf("autoCompleteSuggestionList" to suggestions)

    /**
     * Returns the snapshot from the last selection, or null before any selection.
     */
    fun previousValues(): Map<String, ArrayList<SuggestionItem>>? {
        return lastValues
    }
}
