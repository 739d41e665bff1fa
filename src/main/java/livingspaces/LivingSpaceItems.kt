package livingspaces

import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem

/**
 * The living-space item with the given id ("bedrooms", "bathrooms", "parkingSpaces"), or null.
 */
fun findLivingSpaceItem(id: String, items: List<LivingSpaceItem>): LivingSpaceItem? =
    items.firstOrNull { it.id == id }
