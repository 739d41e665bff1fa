/*
 * Shows one styled snackbar alert when the composable first enters composition, with its colours
 * and icon chosen by the alert type. A remembered SnackbarHostState is shown once from a
 * LaunchedEffect. The hosts then draw custom content that ignores the snackbar's own message and
 * reads the latest text from updated state. Warning and error take their icon and feedback colours
 * from the theme, and every other type uses the success colours with a checkmark drawable.
 */
package com.brimeria.zap.views.alert

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.designsystem.foundation.R
import theme.ZapTheme

@Composable
fun Alert(
    modifier: Modifier,
    textInfo: String,
    alertType: AlertViewBase = SuccessAlertType,
    duration: SnackbarDuration = SnackbarDuration.Indefinite
) {
    // The host state survives recomposition, so the snackbar shown by the effect is not lost when
    // the alert redraws.
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the latest textInfo, and the snackbar content reads it on each recomposition, so new
    // text updates the visible alert without showing another snackbar.
    val currentTextInfo = rememberUpdatedState(newValue = textInfo)

    // The message is drawn by the custom snackbar content, so an empty one is shown here.
    LaunchedEffect(Unit) {
        // Because the key is Unit, this runs only on first composition, so later changes to
        // duration are not applied; with Indefinite the call suspends until the snackbar is
        // dismissed.
        snackbarHostState.showSnackbar(message = "", duration = duration)
    }

    // AlertViewBase is an open Java type, so any type other than warning and error shows as success.
    val alertConfig = when (alertType) {
        // Warning takes its icon and all three colours from the theme's warning feedback palette.
        WarningAlertType -> AlertConfig(
            backgroundColor = ZapTheme.colorScheme.feedback.warning.background,
            icon = ZapTheme.icons.warning,
            iconColor = ZapTheme.colorScheme.feedback.warning.icon,
            textColor = ZapTheme.colorScheme.feedback.warning.text
        )

        ErrorAlertType -> AlertConfig(
            backgroundColor = ZapTheme.colorScheme.feedback.error.background,
            icon = ZapTheme.icons.error,
            iconColor = ZapTheme.colorScheme.feedback.error.icon,
            textColor = ZapTheme.colorScheme.feedback.error.text
        )

        else -> AlertConfig(
            backgroundColor = ZapTheme.colorScheme.feedback.success.background,
            icon = ImageVector.vectorResource(id = R.drawable.designsystem_checkmark_circle),
            iconColor = ZapTheme.colorScheme.feedback.success.icon,
            textColor = ZapTheme.colorScheme.feedback.success.text
        )
    }

    SnackbarHost(
        hostState = snackbarHostState,
    ) {
        // This inner host gets the caller's modifier, so the caller's placement and sizing apply
        // here.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = modifier
        ) { snackbarData ->
            Snackbar(
                actionOnNewLine = true,
                backgroundColor = alertConfig.backgroundColor
            ) {
                Row(
                    modifier = Modifier.padding(vertical = LocalSpacing.current.medium)
                ) {
                    // The icon has no content description because the text beside it carries the
                    // message.
                    Icon(
                        imageVector = alertConfig.icon,
                        contentDescription = null,
                        tint = alertConfig.iconColor
                    )

                    // Fills the rest of the row width and is centred vertically against the icon.
                    Text(
                        text = currentTextInfo.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LocalSpacing.current.medium)
                            .align(Alignment.CenterVertically),
                        color = alertConfig.textColor,
                        style = LocalTypography.current.secondary.body.medium.regular
                    )
                }
            }
        }
    }
}
