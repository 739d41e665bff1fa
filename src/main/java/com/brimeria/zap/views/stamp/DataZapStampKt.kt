/*
 * Renders a tappable single-line stamp row with an optional icon followed by text in the stamp's
 * own color. Tapping the row shows a long snackbar with the caller's message and action label. The
 * snackbar is launched in the caller's coroutine scope because showing it suspends until it is
 * dismissed.
 */
package com.brimeria.zap.views.stamp

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import dimens.stampEndPadding
import dimens.stampTopPadding
import entity.Stamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.R as StringsR

@Composable
fun DataZapStamp(
    stamp: Stamp,
    textStyle: TextStyle,
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: String,
    snackBarActionLabel: String,
) {
    Row(
        modifier = Modifier.padding(top = stampTopPadding)
            .clickable(onClick = {
                scope.launch {
                    snackBarHostState.showSnackbar(
                        message = snackBarMessage,
                        actionLabel = snackBarActionLabel,
                        SnackbarDuration.Long
                    )
                }
            }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the stamp has no icon, only the text is drawn, and no end-padding gap is left
        // before it.
        stamp.icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = stringResource(StringsR.string.android_views_datazap_stamp_description),
                modifier = Modifier.padding(end = stampEndPadding),
            )
        }
        // Long stamp text is cut to one line and ends in an ellipsis rather than wrapping under
        // the icon.
        Text(
            text = stamp.text,
            color = stamp.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}
