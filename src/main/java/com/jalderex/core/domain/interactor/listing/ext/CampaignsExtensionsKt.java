/*
 * Indexes seasonal campaigns by stamp into an insertion-ordered map; a null list gives an empty
 * map, and a later campaign with an equal stamp replaces the earlier value while keeping the
 * earlier position.
 */
package com.jalderex.core.domain.interactor.listing.ext;

import com.jalderex.core.domain.entity.listing.SeasonalCampaign;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CampaignsExtensionsKt {
    public static final Map<String, SeasonalCampaign> toCampaignMap(List<SeasonalCampaign> campaigns) {
        Map<String, SeasonalCampaign> campaignMap;
        if (campaigns != null) {
            // mapCapacity sizes for the default load factor: 12 campaigns give 17, which is kept,
            // while 3 give 5, which is raised to 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(campaigns, 10));
            campaignMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (SeasonalCampaign campaign : campaigns) {
                campaignMap.put(campaign.getStamp(), campaign);
            }
        } else {
            campaignMap = MapsKt.emptyMap();
        }
        return campaignMap;
    }
}
