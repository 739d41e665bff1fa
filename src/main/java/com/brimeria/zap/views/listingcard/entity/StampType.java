/*
 * Lists the two stamp kinds, with no extra data attached.
 */
package com.brimeria.zap.views.listingcard.entity;

public enum StampType {
    SEAL, DATAZAP
}
