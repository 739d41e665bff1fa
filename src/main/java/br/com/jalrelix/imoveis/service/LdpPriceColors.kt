package br.com.jalrelix.imoveis.service

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import theme.colors

/**
 * Colour of the highlighted word (below, on or above average) in the average-price title; the
 * price legend draws the same word in the primary text colour.
 */
@Composable
@ReadOnlyComposable
fun statusHighlightColor(): Color = colors().primary.text
