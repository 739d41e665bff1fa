/*
 * Renders a top app bar title as a composable function value. The text is looked up from
 * titleResId at each composition and drawn in the theme's primary foreground colour with the
 * medium secondary title style.
 */
package com.jalderex.filter.common.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.foundation.ColorSchemeProvider
import app.links.StringResources

internal class FilterTopAppBarTitle : @Composable () -> Unit {
  private val titleResId: Int

  internal constructor(titleResId: Int) : super() {
    this.titleResId = titleResId
  }

  @Composable
  override fun invoke() {
    val title: String = StringResources.getString(currentComposer, titleResId)
    // Reading the isDark local ties the text colour to theme changes.
    val colors: ColorSchemeProvider = if (DesignSystemLocals.isDark.current) {
      DesignSystemLocals.dark.current
    } else {
      DesignSystemLocals.light.current
    }
    Text(text = title,
        color = colors.primary.foreground,
        style = DesignSystemLocals.typography.current.secondary.title.medium)
  }
}
