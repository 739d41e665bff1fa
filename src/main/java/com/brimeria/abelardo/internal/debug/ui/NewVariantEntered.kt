/*
 * Case of DebugScreenSealed pairing a track id with a new variant string.
 */
package com.brimeria.abelardo.internal.debug.ui

internal data class NewVariantEntered(
  val trackId: String,
  val newVariant: String,
) : DebugScreenSealed()
