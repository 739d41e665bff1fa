/*
 * Holds a title resource id, an icon and a click handler, and each time it is invoked as a
 * composable it passes them unchanged to FilterTopAppBar, so the same bar can be redrawn with
 * identical arguments.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class FilterTopAppBarRecompose : @Composable () -> Unit {
  private val titleResId: Int

  private val imageVector: ImageVector

  private val navigationIconClick: () -> Unit

  internal constructor(
    titleResId: Int,
    imageVector: ImageVector,
    navigationIconClick: () -> Unit
  ) : super() {
    this.titleResId = titleResId
    this.imageVector = imageVector
    this.navigationIconClick = navigationIconClick
  }

  @Composable
  override fun invoke() {
    FilterTopAppBar(titleResId, imageVector, navigationIconClick)
  }
}
