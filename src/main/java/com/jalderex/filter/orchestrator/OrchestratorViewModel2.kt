/*
 * Exposes the FilterRepository it is built with and adds no state or behaviour of its own.
 */
package com.jalderex.filter.orchestrator

import androidx.lifecycle.ViewModel
import repository.FilterRepository

class OrchestratorViewModel2(val repository: FilterRepository) : ViewModel()
