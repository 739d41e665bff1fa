/*
 * Case of DebugScreenSealed pairing a track id with the chosen variant string.
 */
package com.brimeria.abelardo.internal.debug.ui

internal data class VariantSelected(
  val trackId: String,
  val selectedVariant: String,
) : DebugScreenSealed()
