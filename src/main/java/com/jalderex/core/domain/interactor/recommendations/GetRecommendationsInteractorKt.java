/*
 * Holds one private string constant named PortalKey, valued "portal".
 */
package com.jalderex.core.domain.interactor.recommendations;

public final class GetRecommendationsInteractorKt {
    private static final String PortalKey = "portal";
}
