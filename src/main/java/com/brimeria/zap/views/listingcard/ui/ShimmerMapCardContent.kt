/*
 * Draws a loading placeholder: a full-width row split between a shimmering block and a padded
 * column of three shimmering bars. Spacing is read from the composition local, so the sizes follow
 * whatever spacing the surrounding theme provides. Content extends ColumnScope and must run inside
 * a Column-scoped lambda.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.listingcard.ext.shimmer

internal object ShimmerMapCardContent {

    // Placeholder card: a shimmering block on the left and three shimmering lines on the right.
    @Composable
    fun ColumnScope.Content() {
        val spacing = DesignSystemLocals.LocalSpacing.current
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Takes 0.4 of the row's width. Together with the column's 0.6 weight the shares add
            // up to 1, so the whole width is split 40/60.
            Box(
                modifier = Modifier.weight(0.4f, fill = true).fillMaxSize().shimmer()
            ) {}

            // The 0.6 weight sets this column's width, and the medium padding and medium gaps fit
            // inside that share.
            Column(
                modifier = Modifier.fillMaxWidth().weight(0.6f, fill = true).padding(spacing.medium),
                verticalArrangement = Arrangement.spacedBy(spacing.medium)
            ) {
                // The three bars use the spacing5, large and spacing6 tokens as heights, so the
                // lines differ in thickness. Their empty content lambdas leave only the shimmer
                // showing.
                Box(
                    modifier = Modifier.fillMaxWidth().height(spacing.spacing5).shimmer()
                ) {}

                Box(
                    modifier = Modifier.fillMaxWidth().height(spacing.large).shimmer()
                ) {}

                Box(
                    modifier = Modifier.fillMaxWidth().height(spacing.spacing6).shimmer()
                ) {}
            }
        }
    }

}
