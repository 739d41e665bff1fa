/*
 * Holds the business type used by default, which is set to SALE.
 */
package com.jalderex.filter.businesstype.view;

import com.jalderex.filter.businesstype.domain.BusinessType;

public abstract class BusinessTypeDefaults {
    public static final BusinessType defaultBusinessType = BusinessType.SALE;
}
