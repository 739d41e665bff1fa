/*
 * Draws a clickable icon for a top app bar. The IconButton calls navigationIconClick on tap and
 * shows imageVector tinted with the primary foreground colour of the current theme. The object is
 * a composable function value, so the icon and click handler fixed at construction are reused on
 * every recomposition.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.resources2.FilterStrings
import app.foundation.ColorSchemeProvider
import app.links.StringResources

internal class FilterTopAppBarNavigationIcon : @Composable () -> Unit {
  private val navigationIconClick: () -> Unit

  private val imageVector: ImageVector

  internal constructor(navigationIconClick: () -> Unit, imageVector: ImageVector) : super() {
    this.navigationIconClick = navigationIconClick
    this.imageVector = imageVector
  }

  @Composable
  override fun invoke() {
    IconButton(navigationIconClick) {
      val icon: ImageVector = imageVector
      // The description is always the filter close text, whichever imageVector is shown.
      val contentDescription: String =
          StringResources.getString(currentComposer, FilterStrings.filter_close_icon_description)
      val colors: ColorSchemeProvider = if (DesignSystemLocals.isDark.current) {
        DesignSystemLocals.dark.current
      } else {
        DesignSystemLocals.light.current
      }
      Icon(imageVector = icon, contentDescription = contentDescription, tint =
          colors.primary.foreground)
    }
  }
}
