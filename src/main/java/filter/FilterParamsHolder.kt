/*
 * Holds one interactor, passed in at construction and exposed as a read-only public property.
 */
package filter

import com.jalderex.core.domain.interactor.filters.GetFilterParamsFromUrlInteractor

class FilterParamsHolder(val getFilterParamsFromUrlInteractor: GetFilterParamsFromUrlInteractor)
