package ui.listingcard.entity

/** A listing's promotion tag as the back-end names it, for example "DATAZAP_APPROVED_SALE". */
typealias PromotionBadge = String

/** A label the back-end sends to show on a listing card. */
typealias Labels = String
