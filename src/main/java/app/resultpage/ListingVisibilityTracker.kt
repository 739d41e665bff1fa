/*
 * Tracks which listing cards in a lazy list count as seen, one layout snapshot per call. Each
 * diffVisibility call picks the mostly visible listing ids through selectMostVisible and moves
 * those ids through the unique and visible sets. It then replaces previousId with the current ids.
 * Because each call compares against the one before it, calls must follow the order of the frames.
 * All sets persist across calls on the same tracker.
 */
package app.resultpage

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import repository.AnalyticsRepository
import com.jallelin.resultpage.ui.compose.ListingItemType
import com.jallelin.resultpage.ui.compose.ListingKey
import kotlin.math.max
import kotlin.math.min

class ListingVisibilityTracker(val analyticsRepository: AnalyticsRepository) {
    /**
     * Ids picked on the previous call; they are replaced at the end of each diffVisibility.
     */
    val previousId = HashSet<Int>()
    /**
     * Ids picked on two or more calls so far; once an id is here, it stays.
     */
    val visibleImpressionListing = HashSet<Int>()
    /**
     * Ids picked on exactly one call so far; a second pick moves them to visibleImpressionListing.
     */
    val uniqueImpressionListing = HashSet<Int>()
    val skippedImpressionListing = HashSet<Int>()

    fun diffVisibility(currentLazyListInfo: LazyListLayoutInfo, impressionIds: Set<Int>): VisibilityResult {
        val currentVisibleId = selectMostVisible(this, currentLazyListInfo)

        // Keeps impression ids picked neither now nor on the previous call. For example,
        // impressionIds {1,2,3} with previous {2} and current {3} gives {1}.
        val removedImpressionIds = impressionIds.filter { !currentVisibleId.contains(it) && !previousId.contains(it) }

        currentVisibleId.forEach { id ->
            when {
                // First sighting: neither set holds the id, so it starts in the unique set.
                !(uniqueImpressionListing.contains(id) || visibleImpressionListing.contains(id)) -> uniqueImpressionListing.add(id)
                // A second sighting moves the id to the visible set; ids already there fall
                // through unchanged.
                uniqueImpressionListing.contains(id) -> {
                    uniqueImpressionListing.remove(id)
                    visibleImpressionListing.add(id)
                }
            }
        }

        // Atualiza previousId
        previousId.clear()
        // This must run after removedImpressionIds is computed, because that step reads the old
        // previous ids.
        previousId.addAll(currentVisibleId)

        return VisibilityResult(
            removedImpressionIds.toSet(),
            currentVisibleId,
            uniqueImpressionListing
        )
    }

    internal companion object {
        /**
         * Escolhe os cards com visibilidade ≥80% e, se nenhum ≥80%, devolve apenas o mais visível.
         */
        internal fun selectMostVisible(
            repo: ListingVisibilityTracker,
            info: LazyListLayoutInfo
        ): Set<Int> {
            // Only LISTING_ITEM rows count, and their keys must be ListingKey or the cast throws.
            // Each row becomes its id paired with the share of its size that lies inside the
            // viewport.
            val tops = info.visibleItemsInfo
                .filter { it.contentType == ListingItemType.LISTING_ITEM }
                .map { item ->
                    val visibleStart = max(item.offset, info.viewportStartOffset)
                    // Overlap of the item with the viewport. For example, offset 900, size 200 and
                    // a viewport from 0 to 1000 give 100 px, so the fraction is 0.5. Items fully
                    // outside clamp to 0.
                    val visibleSize = (min(item.offset + item.size, info.viewportEndOffset) - visibleStart).coerceAtLeast(0)
                    // A zero-size item counts as not visible, which avoids dividing by zero.
                    val fraction = if (item.size == 0) 0f else visibleSize.toFloat() / item.size
                    (item.key as ListingKey).i to fraction
                }

            val candidates = tops
                .filter { it.second >= VISIBILITY_THRESHOLD }

            // Every card at or above the threshold counts; fractions 1.0, 0.85 and 0.5 keep the
            // first two.
            return if (candidates.isNotEmpty()) {
                candidates.map { it.first }.toSet()
            } else {
                // Otherwise only the single most visible card is returned, even at fraction 0. The
                // set is empty when no listing rows are laid out.
                tops.maxByOrNull { it.second }?.first?.let { setOf(it) } ?: emptySet()
            }
        }

        // Fração mínima visível para o card contar como visto
        private val VISIBILITY_THRESHOLD = 0.8f
    }
}
