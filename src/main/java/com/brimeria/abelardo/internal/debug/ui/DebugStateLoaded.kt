package com.brimeria.abelardo.internal.debug.ui

import com.brimeria.abelardo.internal.debug.ExperimentCard

/**
 * The cards to show; equality compares the list contents.
 */
internal data class DebugStateLoaded(
  val cards: List<ExperimentCard>,
) : DebugScreenSealedBase()
