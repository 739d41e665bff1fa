/*
 * Draws the search icon that serves as the text field's trailing icon. It picks the dark or light
 * palette from the theme flag in the design-system locals. It then loads the search vector and a
 * localized content description, sizes the icon to the medium spacing and tints it with the
 * palette's primary typography colour. One shared INSTANCE is exposed through the companion.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals
import res.stringResource
import res.vectorResource
import app.resources2.FilterStrings

private class SearchTextFieldTrailingIcon : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The tint comes from the dark or the light palette, depending on the theme flag
        val colors = if (DesignSystemLocals.LocalIsDarkTheme.current) {
            DesignSystemLocals.LocalDarkColors.current
        } else {
            DesignSystemLocals.LocalLightColors.current
        }
        Icon(
            imageVector = vectorResource(DesignSystemIcons.designsystem_search),
            contentDescription = stringResource(p1, FilterStrings.filter_autocomplete_search_icon_description),
            modifier = Modifier
                .size(DesignSystemLocals.LocalSpacing.current.medium),
            tint = colors.typography.primary
        )
    }

    companion object {
        val INSTANCE = SearchTextFieldTrailingIcon()
    }
}
