package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.R
import resources.ResourceProvider

/*
 * The texts the autocomplete composables read from the injected resource provider: the filter
 * module's strings for clearing, searching, "see more" and the recent searches header.
 */
@Composable
internal fun ResourceProvider.commonClear(): String = stringResource(R.string.filter_button_clear)

@Composable
internal fun ResourceProvider.filterSearch(): String = stringResource(R.string.filter_execute)

@Composable
internal fun ResourceProvider.commonSeeMore(): String = stringResource(R.string.filter_see_more)

@Composable
internal fun ResourceProvider.filterRecentSearchesTitle(): String = stringResource(R.string.filter_recent_searches)
