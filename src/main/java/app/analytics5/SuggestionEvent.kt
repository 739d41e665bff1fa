/*
 * Models two autocomplete analytics events as a sealed hierarchy over MadMetricsEvent. Each
 * subclass fixes the event name and type, and the parent turns the shared constructor data into
 * the reported attribute map. Callers build an AutoComplete or SearchSuggestion, and the metrics
 * layer reads version 5, name, category, type and attributes through the overrides.
 */
package app.analytics5

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.SuggestionSubject

internal sealed class SuggestionEvent(
    val pageCategory: PageCategory?,
    val input: String?,
    val suggestions: List<String>?,
    val subjects: List<SuggestionSubject>?,
    val trackingName: String,
    val description: String,
) : MadMetricsEvent() {

    val version: EventVersion = EventVersion(5)

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = trackingName

    /**
     * A null category is reported as PageCategory.NONE, so this override never returns null.
     */
    override fun pageCategory(): PageCategory = pageCategory ?: PageCategory.NONE

    override fun eventType(): String = description

    override fun privateAttributes(): Map<String, *>? = when (this) {
        is AutoComplete -> null
        is SearchSuggestion -> null
    }

    /**
     * Subjects are flattened to their value strings, and a null list becomes an empty one;
     * suggestions pass through unchanged and may be null. Only AutoComplete adds the empty
     * "suggestion" key.
     */
    override fun attributes(): Map<String, *> = when (this) {
        is AutoComplete -> mapOf<String, Any?>(
            "input" to input,
            "suggestion" to "",
            "suggestions" to suggestions,
            "subject" to "",
            "subjects" to (subjects?.map { it.value } ?: emptyList()),
        )

        is SearchSuggestion -> mapOf<String, Any?>(
            "input" to input,
            "suggestions" to suggestions,
            "subject" to "",
            "subjects" to (subjects?.map { it.value } ?: emptyList()),
        )
    }

    class AutoComplete(
        pageCategory: PageCategory?,
        input: String?,
        suggestions: ArrayList<String>?,
        subjects: ArrayList<SuggestionSubject>?,
    ) : SuggestionEvent(
        pageCategory = pageCategory,
        input = input,
        suggestions = suggestions,
        subjects = subjects,
        trackingName = "AutocompleteClicked",
        description = "CLICK",
    )

    /**
     * Unlike AutoComplete, input is non-null here and pageCategory comes last, so positional calls
     * to the two constructors differ.
     */
    class SearchSuggestion(
        input: String,
        suggestions: ArrayList<String>?,
        subjects: List<SuggestionSubject>?,
        pageCategory: PageCategory?,
    ) : SuggestionEvent(
        pageCategory = pageCategory,
        input = input,
        suggestions = suggestions,
        subjects = subjects,
        trackingName = "AutocompleteSuggestion",
        description = "PAGEVIEW",
    )
}
