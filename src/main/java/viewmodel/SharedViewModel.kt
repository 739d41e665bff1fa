package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem

/**
 * Shared by the legacy autocomplete field and its suggestions screen within one activity: the
 * suggestions screen posts the (query, chosen suggestion) pair, the field observes it.
 */
class SharedViewModel : ViewModel() {
    val liveData = MutableLiveData<Pair<String, SuggestionItem>>()
}
