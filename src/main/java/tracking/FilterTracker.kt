package tracking

import app.analytics2.Analytics2
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor

/** Sends filter events with the current filter params. */
class FilterTracker(
    val analytics: Analytics2,
    val loadFilterParamsInteractor: LoadFilterParamsInteractor
)
