/*
 * Renders a recommendations section as a full-width column: a title text followed by a horizontal
 * list built from the recommender's properties. Each property becomes a card lambda that also
 * carries its position, the recommender, the origin listing id and the context. A tap on a card
 * can then report analytics and open that listing, and the favorite control can toggle it. The
 * column is laid out on its own and does not draw through the ColumnScope it receives.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalderex.core.domain.entity.recommendations.Recommender
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.carousel.ui.HorizontalList
import com.jalrelix.imoveis.ldp.LdpResources
import app.links.StringResources
import theme.BooleanExtKt

class GetSimilarsCarouselView1_1(
    private val recommender: Recommender,
    private val provider: LDPComposableResourceProviderImpl,
    private val originListingId: String,
    private val context: Context
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Padding uses the spacing3 token read from the design-system spacing local at
        // composition, applied on all sides.
        Column(
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth().padding(
                DesignSystemLocals.localSpacing.current.spacing3
            )
        ) {
            // The heading text comes from the LDP string resources, styled with the primary title
            // typography.
            Text(
                text = StringResources.getString(LdpResources.ldp_chosen_for_you_title),
                style = DesignSystemLocals.localTypography.current.primary.title().regular()
            )
            // Items map each property to a card keyed by its position in recommender.properties,
            // e.g. the third property gets index 2, which becomes absolutePosition in the tap
            // analytics event. The list's own title is null, the heading being the Text above,
            // while its subtitle and colors come from string resources and theme helpers. The test
            // tag lets UI tests find the list.
            HorizontalList(
                modifier = Modifier.testTag("GetSimilarCarouselView"),
                items = recommender.properties.mapIndexed { index, listing ->
                    GetSimilarsCarouselView1_1_1_1_1(
                        listing = listing,
                        provider = provider,
                        recommender = recommender,
                        originListingId = originListingId,
                        index = index,
                        context = context
                    )
                },
                title = null,
                subtitle = StringResources.getString(LdpResources.similar_carousel_description),
                subtitleColor = BooleanExtKt.colors().palette().secondary(),
                listBackgroundColor = BooleanExtKt.colors().palette().background(),
                textSize = BooleanExtKt.typography().secondary.subtitle.value.large.value,
            )
        }
    }
}
