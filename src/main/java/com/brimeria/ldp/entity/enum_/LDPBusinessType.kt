/*
 * Lists business types, each carrying a string equal to its name.
 */
package com.brimeria.ldp.entity.enum_

enum class LDPBusinessType(val value: String) {
    SALE("SALE"),
    RENTAL("RENTAL"),
    DEVELOPMENT("DEVELOPMENT")
}
