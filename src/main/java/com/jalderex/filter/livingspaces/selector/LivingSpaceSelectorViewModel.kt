/*
 * Holds the living-spaces repository so the selector fragment can reach it.
 */
package com.jalderex.filter.livingspaces.selector

import androidx.lifecycle.ViewModel
import livingspaces.LivingSpacesRepository as FilterRepository

class LivingSpaceSelectorViewModel(internal val repository: FilterRepository) : ViewModel()
