/*
 * Wraps the design system's IconTextButton. It adds spacing1 horizontal padding to the caller's
 * modifier and passes a remembered click lambda.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.icontextbutton.IconTextButton

@Composable
fun LdpIconTextButton(
    modifier: Modifier,
    text: String,
    imageVector: ImageVector,
    iconContentDescription: String,
    function: () -> Unit,
) = IconTextButton(
    modifier = modifier.padding(horizontal = DesignSystemLocals.spacingLocal.current.spacing1),
    text = text,
    icon = imageVector,
    iconContextDescription = iconContentDescription,
    onClick = remember(function) { { function() } },
)
