package com.brimeria.ldp.ui.developer.model

import com.brimeria.ldp.R

/**
 * A step of a development's construction calendar; [value] is the status the back end sends and
 * the constant names the icon the card draws for it.
 */
enum class DeveloperConstructionStatusEnum(val value: String?, val labelRes: Int) {
    BOARD("PLAN_ONLY", R.string.filter_construction_status_plan_only),
    WRENCH("UNDER_CONSTRUCTION", R.string.filter_construction_status_under_construction),
    KEY("BUILT", R.string.filter_construction_status_built);

    companion object {
        /**
         * Returns the status whose value equals [status], or null when none does.
         */
        fun findConstructionStatus(status: String?): DeveloperConstructionStatusEnum? =
            entries.firstOrNull { it.value == status }
    }
}
