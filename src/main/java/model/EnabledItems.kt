package model

/** A feature switch with the items it shows. */
class EnabledItems(val enabled: Boolean?, val items: List<*>?)
