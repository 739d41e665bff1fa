package com.jalderex.filter.savedsearches.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.Drawable2
import app.resources2.FilterStrings

/**
 * The delete icon is tinted with the theme's onSurface color and has no fixed text of its own.
 */
@Composable
internal fun DeleteIconContent(searchName: String) {
    val painter = painterResource(Drawable2.ic_delete)
    // Formats the search name into the description, so each delete icon is announced with its
    // own search name.
    val contentDescription = stringResource(FilterStrings.filter_exclude_icon_description, searchName)
    Icon(painter, contentDescription, tint = MaterialTheme.colors.onSurface)
}
