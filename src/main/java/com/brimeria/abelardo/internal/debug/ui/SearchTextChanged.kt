/*
 * Case of DebugScreenSealed carrying the search text as entered.
 */
package com.brimeria.abelardo.internal.debug.ui

internal data class SearchTextChanged(
  val searchText: String,
) : DebugScreenSealed()
