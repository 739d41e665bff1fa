package com.jalderex.filter.businesstype.domain

/** The business types of the older filter screens: the same values as [BusinessType]. */
typealias LegacyBusinessType = BusinessType
