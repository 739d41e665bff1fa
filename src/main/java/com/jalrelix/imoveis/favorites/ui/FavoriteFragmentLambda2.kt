/*
 * Defines a composable lambda that draws an IconTextButton with horizontal padding taken from the
 * design system's spacing and forwards its click to the supplied callback.
 */
package com.jalrelix.imoveis.favorites.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.icontextbutton.IconTextButton

/**
 * The caller's modifier is extended with spacing1 on both sides, and the click is wrapped so the
 * button gets a fresh lambda that calls the given function.
 */
internal val FavoriteFragmentLambda2: @Composable (Modifier, String, ImageVector, String, () -> Unit) -> Unit = { modifier, text, imageVector, iconContentDescription, function ->
    IconTextButton(modifier = modifier.padding(horizontal = DesignSystemLocals.localSpacing.current.spacing1), text = text, icon = imageVector, iconContextDescription = iconContentDescription, onClick = { function() })
}
