package br.com.jalrelix.imoveis.service

import androidx.compose.ui.graphics.Color

/** Colour drawn over the primary colour: the grouped pin's text, the location button's face. */
val contrastColor = Color.White

/** Fill of the user's location marker. */
val userLocationColor = Color(0xFF1A73E8)
