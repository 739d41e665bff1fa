/*
 * Builds a Listing in which every field is null, empty, zero or a fixed default, with status
 * UNPARSED. buildUnparsedListing is the only public entry. It calls the private helpers for the
 * account, contact and pricing parts and fills the rest inline.
 */
package com.jalderex.core.data.datasource.cloud.entity;


import com.jalderex.core.domain.entity.glossary.GenericItem;
import com.jalderex.core.domain.entity.listing.Account;
import com.jalderex.core.domain.entity.listing.Contact;
import com.jalderex.core.domain.entity.listing.Link;
import com.jalderex.core.domain.entity.listing.Listing;
import com.jalderex.core.domain.entity.listing.PricingInfo;
import com.jalderex.core.domain.entity.listing.RentalInfo;
import com.jalderex.core.domain.entity.listing.TrustScore;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class UnparsedListingKt {
    /**
     * Id "0", zero counts in both Integer slots, an empty map, and every other field empty, false
     * or null.
     */
    private static final Account buildEmptyAccount() {
        Integer zero = Integer.valueOf(0);
        return new Account(null, null, "0", "", null, false, null, null, null, zero, zero, MapsKt.emptyMap(), null, null, null, null, null, null);
    }

    private static final Contact buildEmptyContact() {
        return new Contact("", EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    private static final List<PricingInfo> buildEmptyPriceInfo() {
        // A single pricing entry of type "SALE" whose rental strings are empty.
        return CollectionsKt.listOf(new PricingInfo(new RentalInfo("", null, "", null), "SALE", null, null, null));
    }

    public static final Listing buildUnparsedListing() {
        Contact contact = buildEmptyContact();
        EmptyList emptyList = EmptyList.INSTANCE;
        Pair<String, GenericItem> pair = new Pair<>("", new GenericItem());
        List<PricingInfo> pricingInfos = buildEmptyPriceInfo();
        Pair<String, GenericItem> pair2 = new Pair<>("", new GenericItem());
        // The status is read from the enum, so a rename in ListingStatus carries through here.
        String status = ListingStatus.UNPARSED.getStatus();
        Account account = buildEmptyAccount();
        Link link = new Link("", "", "");
        // Arguments are positional, so any change to Listing's constructor must be matched here
        // slot by slot. The trust score is fixed to "VALIDATED" with 0.
        return new Listing(null, "0", contact, null, emptyList, emptyList, 0, pair, "", "", "", "", "0", "0", "0", emptyList, null, "", emptyList, pricingInfos, "", pair2, false, status, emptyList, "", emptyList, emptyList, emptyList, emptyList, emptyList, 0, null, null, emptyList, emptyList, account, link, emptyList, null, null, 0, "", "", emptyList, new TrustScore("VALIDATED", 0), null, null, null, null, null, null);
    }
}
