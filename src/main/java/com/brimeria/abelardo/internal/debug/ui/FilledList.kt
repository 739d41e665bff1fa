/*
 * Case of DebugListState holding the cards; equality compares list contents.
 */
package com.brimeria.abelardo.internal.debug.ui

internal data class FilledList(
  val cards: List<CardData>,
) : DebugListState()
