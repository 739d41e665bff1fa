package br.com.jalrelix.imoveis.service

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zaptheme.zapColors

/** Text colour of a badge drawn on the support background. */
@Composable
fun badgeContentColor(): Color = zapColors().support.dark

/** Border colour of a price pin. */
@Composable
fun pinBorderColor(): Color = zapColors().brand.light
