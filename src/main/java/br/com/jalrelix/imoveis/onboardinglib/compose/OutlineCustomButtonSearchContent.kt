/*
 * Row-scoped content for a search-style button: a primary-tinted search icon followed by the title
 * text. Both are emitted into the caller's RowScope, so they sit side by side in whatever row
 * hosts them. Title must be a valid string resource id, since it is resolved with stringResource.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.onboardinglib.R.string as StringResources
import app.theme.SpacingTokens2
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.OutlineCustomButtonSearchContent(title: Int) {
    // The icon's content description comes from a fixed library string, so it stays the same
    // whatever title is passed in.
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = stringResource(StringResources.onboarding_custom_buttom_description),
        tint = MaterialTheme.colors.primary,
    )

    // Single-line title next to the icon
    Text(
        text = stringResource(title),
        modifier = Modifier.padding(SpacingTokens2.small),
        color = MaterialTheme.colors.onSurface,
        fontSize = 16.sp,
        maxLines = 1
    )
}
