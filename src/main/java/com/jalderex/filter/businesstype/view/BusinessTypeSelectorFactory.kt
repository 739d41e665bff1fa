/*
 * Registers a Koin module binding the given repository and a view model built on it, then returns
 * a new selector fragment whose injected view model resolves against them.
 */
package com.jalderex.filter.businesstype.view

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import repository.BusinessTypeRepository

object BusinessTypeSelectorFactory {

	@JvmStatic
	fun newInstance(repository: BusinessTypeRepository) : BusinessTypeSelectorFragment {
		loadKoinModules(module {
			factory<BusinessTypeRepository> { repository }
			viewModel { BusinessTypeViewModel(get()) }
		})
		return BusinessTypeSelectorFragment()
	}
}
