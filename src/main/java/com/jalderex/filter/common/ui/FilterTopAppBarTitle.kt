package com.jalderex.filter.common.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimeria.designsystem.foundation.DesignSystemLocals
import palette.Colors
import app.links.StringResources

/**
 * Title text for the filter app bar, resolved from titleResId each time this runs.
 */
internal class FilterTopAppBarTitle : (Composer, Int) -> Unit {
  private val titleResId: Int

  internal constructor(titleResId: Int) : super() {
    this.titleResId = titleResId
  }

  override fun invoke(composer: Composer, changed: Int) {
    val title: String = StringResources.getString(composer, titleResId)
    // Uses the dark palette only when the isDark local is true, otherwise the light one.
    val colors: Colors = if (DesignSystemLocals.isDark.current) {
      DesignSystemLocals.dark.current
    } else {
      DesignSystemLocals.light.current
    }
    Text(text = title,
        color = colors.primary.foreground,
        style = DesignSystemLocals.typography.current.secondary.title.regular.style)
  }
}
