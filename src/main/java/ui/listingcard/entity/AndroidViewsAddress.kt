/*
 * Listing address parts; all are non-null strings, though neighborhood may be empty.
 */
package ui.listingcard.entity

data class AndroidViewsAddress(
   val state: String,
   val city: String,
   val neighborhood: String,
   val stateAcronym: String,
   val street: String,
   val zone: String
)
