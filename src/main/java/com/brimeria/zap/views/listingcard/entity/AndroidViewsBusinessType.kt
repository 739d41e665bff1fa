/*
 * Two business types, sale or rental, each holding a matching string.
 */
package com.brimeria.zap.views.listingcard.entity

enum class AndroidViewsBusinessType(val value: String) {
    SALE("SALE"),
    RENTAL("RENTAL")
}
