package br.com.jalrelix.imoveis.resultpage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resultpage.ResultPageGetListingCardData
import com.brimeria.zap.views.listingcard.ui.campaignStamp
import kotlin.jvm.functions.Function3

internal class ListingCardTitleLambda(
    private val listingCardData: ResultPageGetListingCardData
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // Marks the modifier as changed or unchanged when the caller left it undecided.
        if (changed and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(modifier)) 0b0100 else 0b0010
        }
        // Skips only when both flag slots report "unchanged" and the composer allows skipping;
        // otherwise the stamp is drawn again.
        if (dirty and 0b1011011 == 0b0010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null campaignStampUrl is passed as an empty string; only the modifier's flag bits
            // (1–3) are forwarded.
            campaignStamp(
                modifier,
                listingCardData.campaignStampUrl ?: "",
                composer,
                dirty and 0b1110
            )
        }
    }
}
