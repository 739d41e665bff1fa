/*
 * Wraps one LoadFilterParamsInteractor, given at construction and read back as a public property.
 */
package app.filters2

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor

class FilterParamsInteractorHolder(val loadFilterParamsInteractor: LoadFilterParamsInteractor)
