/*
 * Holds an Analytics2 and a LoadFilterParamsInteractor as read-only properties, with no behavior
 * of its own.
 */
package app.filters

import app.analytics2.Analytics2
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor

class FilterParamsHolder(
    val analytics: Analytics2,
    val loadFilterParamsInteractor: LoadFilterParamsInteractor
)
