package br.com.jalrelix.imoveis.service

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import theme.colors

/** Background colour of the current design-system scheme (its surface). */
@Composable @ReadOnlyComposable
fun backgroundColor(): Color = colors().background.primary

/** Colour of content (icons, text) drawn on that background. */
@Composable @ReadOnlyComposable
fun contentColor(): Color = colors().content.primary
