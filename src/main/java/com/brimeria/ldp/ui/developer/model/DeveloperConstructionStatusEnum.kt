package com.brimeria.ldp.ui.developer.model

/**
 * A step of a development's construction calendar; [value] is the status the back end sends and
 * the constant names the icon the card draws for it.
 */
enum class DeveloperConstructionStatusEnum(val value: String?) {
    BOARD("PLAN_ONLY"),
    WRENCH("UNDER_CONSTRUCTION"),
    KEY("BUILT");

    companion object {
        /**
         * Returns the status whose value equals [status], or null when none does.
         */
        fun findConstructionStatus(status: String?): DeveloperConstructionStatusEnum? =
            entries.firstOrNull { it.value == status }
    }
}
