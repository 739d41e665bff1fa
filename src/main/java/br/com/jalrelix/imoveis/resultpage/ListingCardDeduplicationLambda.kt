package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.common.ui.buttons.PrimaryButton
import com.jallelin.resultpage.deduplication.DeduplicationActivity
import app.links.StringResources
import kotlin.jvm.functions.Function2

/**
 * Card content with a full-width button that opens the deduplication screen for one listing.
 */
internal class ListingCardDeduplicationLambda(
    private val listingCount: Int,
    private val context: Context,
    private val listingId: String,
    private val listing: Listing
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing to redraw when no input changed and the composer is skipping.
        if (p2 and 0b1011 == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            DesignSystemTheme(
                composableLambda(p1, -1123585097, true) { composer: Composer, changed: Int ->
                    if (changed and 0b1011 == 0b0010 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val modifier = Modifier.fillMaxWidth()
                            .padding(top = composer.consume(DesignSystemLocals.LocalSpacing).spacing1)
                        // listingCount is formatted into the button title, so the label shows how
                        // many listings were grouped.
                        val text = StringResources.stringResource(
                            R.string.result_page_card_deduplication_button_title,
                            arrayOf<Any?>(listingCount),
                            composer
                        )
                        PrimaryButton(
                            modifier,
                            text,
                            false,
                            false,
                            composer.consume(DesignSystemLocals.LocalButtonStyles).primary,
                            {
                                // A null sourceId is sent as an empty string, so the screen always
                                // gets a non-null value.
                                DeduplicationActivity.start(
                                    context,
                                    listingId,
                                    listing.sourceId.orEmpty()
                                )
                            },
                            composer,
                            0,
                            12
                        )
                    }
                },
                p1,
                6
            )
        }
    }
}
