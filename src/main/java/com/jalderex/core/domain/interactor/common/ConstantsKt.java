/*
 * Collects public string constants shared by interactors: amenity codes AIR_CONDITIONING, BALCONY
 * and PETS_ALLOWED, singular URL spellings of those amenities, a fixed-top marker, a studio name
 * and an addresses key.
 */
package com.jalderex.core.domain.interactor.common;

public final class ConstantsKt {
    /**
     * Each amenity has two spellings here: a hyphenated lowercase slug and a capitalized display
     * label.
     */
    public static final String VIVAREAL_URL_PETS_ALLOWED_SINGULAR = "aceita-pet";
    public static final String ZAP_URL_PETS_ALLOWED_SINGULAR = "Aceita pets";

    public static final String VIVAREAL_URL_BALCONY_SINGULAR = "sacada";
    public static final String ZAP_URL_BALCONY_SINGULAR = "Varanda/Sacada";

    public static final String FIXED_TOP = "TOPO_FIXO";

    public static final String STUDIO_NAME = "STUDIO";

    public static final String AIR_CONDITIONING = "AIR_CONDITIONING";

    public static final String BALCONY = "BALCONY";

    public static final String PETS_ALLOWED = "PETS_ALLOWED";

    public static final String URL_AIR_CONDITIONING_SINGULAR = "ar-condicionado";

    public static final String ADDRESSES_KEY = "addresses";
}
