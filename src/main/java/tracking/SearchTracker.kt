package tracking

import app.analytics2.Analytics2
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import searchtracking.SearchTracking

/** Sends search events with the current filter params. */
class SearchTracker(
    private val analytics: Analytics2,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor
) : SearchTracking
