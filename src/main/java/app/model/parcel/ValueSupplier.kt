package app.model.parcel

/** Supplies a value on request. */
interface ValueSupplier {
    fun supply(): Any?
}
