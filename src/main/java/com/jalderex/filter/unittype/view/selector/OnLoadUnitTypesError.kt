/*
 * Wraps a Throwable in a SelectorItem data class, so instances compare by value.
 */
package com.jalderex.filter.unittype.view.selector

data class OnLoadUnitTypesError(val ex: Throwable) : SelectorItem()
