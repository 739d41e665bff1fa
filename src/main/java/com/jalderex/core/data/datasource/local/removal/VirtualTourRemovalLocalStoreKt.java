/*
 * Holds one private string constant, virtual_tour_removed, and no other members.
 */
package com.jalderex.core.data.datasource.local.removal;

public final class VirtualTourRemovalLocalStoreKt {
    private static final String VIRTUAL_TOUR_REMOVED = "virtual_tour_removed";
}
