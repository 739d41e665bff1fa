package com.jalderex.filter.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Kotlin form of AppColors.java (which stays in the tree, out of the build): the same packed
 * 0xAARRGGBB values as Compose colors, so Kotlin callers get a Color instead of a long.
 */
object AppColors {
    val primary = Color(4285401814L)
    val surface = Color(4285558896L)
    val onPrimary = Color(4278223509L)
    val error = Color(4278211943L)
    val muted = Color(4291810525L)
    val secondary = Color(4282861383L)
    val background = Color(4282139731L)
    val divider = Color(1711309461)
    val highlight = Color(4294572537L)
    val success = Color(4282664004L)
    val info = Color(4279901475L)
    val tertiary = Color(4285493103L)

    // Dark slate, one of the unnamed values built in AppColors.java's static block; the filter
    // snackbar draws on it with white text.
    val snackbarBackground = Color(4282139731L)
}
