/*
 * Exposes one composable function value that passes a modifier, label, icon, icon description and
 * click callback straight to IconTextButton, so callers can hand the button around as a lambda.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.zap.views.icontextbutton.IconTextButton

@Suppress(
    "TopLevelPropertyNaming",
    "MatchingDeclarationName",
    "KotlinNullnessAnnotation",
    "UndocumentedPublicProperty",
)
/**
 * The lambda lives in an object, so every caller reads the same function instance.
 */
public object ResultPageIconTextButtonLambda {
    @Suppress(
        "LambdaParameterInRestartableEffect",
        "LongParameterList",
        "ParameterNaming",
        "MagicNumber",
    )
    /**
     * Arguments are positional, in this order: modifier, label, icon, icon description, then the
     * click callback.
     */
    public val instance:
        @Composable (Modifier, String, ImageVector, String, () -> Unit) -> Unit =
        { modifier, text, imageVector, iconContentDescription, function ->
            // Wrapper is re-created only when the passed function changes.
            val onClick: () -> Unit = remember(function) { { function() } }
            IconTextButton(
                modifier = modifier,
                text = text,
                icon = imageVector,
                iconContextDescription = iconContentDescription,
                onClick = onClick,
            )
        }
}
