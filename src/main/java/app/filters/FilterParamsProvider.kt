/*
 * Carries the same two read-only dependencies as FilterParamsHolder, but typed as a
 * ParamsProvider, and declares no members itself.
 */
package app.filters

import app.analytics2.Analytics2
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import providers.ParamsProvider

class FilterParamsProvider(
    val analytics: Analytics2,
    val loadFilterParamsInteractor: LoadFilterParamsInteractor
) : ParamsProvider
