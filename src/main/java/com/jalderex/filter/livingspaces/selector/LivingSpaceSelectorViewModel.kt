package com.jalderex.filter.livingspaces.selector

import androidx.lifecycle.ViewModel
import repository.FilterRepository

/**
 * Only carries the repository, which the fragment reads directly.
 */
class LivingSpaceSelectorViewModel(internal val repository: FilterRepository) : ViewModel()
