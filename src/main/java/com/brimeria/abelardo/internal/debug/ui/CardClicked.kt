/*
 * Case of DebugScreenSealed that carries a single card id as a string.
 */
package com.brimeria.abelardo.internal.debug.ui

internal data class CardClicked(
  val cardId: String,
) : DebugScreenSealed()
