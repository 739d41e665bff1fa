package com.jalderex.filter.businesstype.view

import android.view.View

/**
 * Finds the business type tab layout lazily, on first access.
 */
internal class BusinessTypeResourceProvider(view: View?) {
    val tabLayout: CustomTabLayout? by lazy(BusinessTypeResourceProviderTabLayout2(view))
}
