/*
 * Turns a list of composable sections into LazyColumn content, with one lazy item per section in
 * list order.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

internal class UnitTypeLazyListScope(
  private val expandableViews: List<@Composable () -> Unit>,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    // Each section is a single lazy item, so the whole section is composed as one unit.
    lazyListScope.items(expandableViews) { expandableView -> expandableView() }
  }
}
