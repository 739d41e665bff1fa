package com.jalrelix.imoveis.ldp.resource

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalrelix.imoveis.ldp.R

/**
 * The share and favourite buttons drawn over the listing gallery. [icFavoriteRes] is the favourite
 * icon to show (outline or filled); each button only forwards its click.
 */
@Composable
internal fun favoriteIconButton(
    @DrawableRes icFavoriteRes: Int,
    onFavoriteClick: () -> Unit,
    onShareClick: () -> Unit
) {
    Row {
        IconButton(onClick = onShareClick) {
            Icon(
                painter = painterResource(R.drawable.designsystem_share_android),
                contentDescription = stringResource(R.string.favorite_share_content_description),
                tint = Color.White
            )
        }
        IconButton(onClick = onFavoriteClick) {
            Icon(
                painter = painterResource(icFavoriteRes),
                contentDescription = stringResource(R.string.android_views_favorite_icon_description),
                tint = Color.White
            )
        }
    }
}
