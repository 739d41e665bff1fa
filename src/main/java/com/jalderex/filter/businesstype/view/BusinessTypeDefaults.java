package com.jalderex.filter.businesstype.view;

import com.jalderex.filter.businesstype.domain.LegacyBusinessType;

/**
 * The default business type is SALE.
 */
public abstract class BusinessTypeDefaults {
    public static final LegacyBusinessType defaultBusinessType = LegacyBusinessType.SALE;
}
