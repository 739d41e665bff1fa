/*
 * Wraps a list of UnitTypeItem as a SelectorItem data class, so instances compare by value.
 */
package com.jalderex.filter.unittype.view.selector

import com.jalderex.filter.unittype.domain.UnitTypeItem

data class OnUnitTypesLoaded(val response: List<UnitTypeItem>) : SelectorItem()
