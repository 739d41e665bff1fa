/*
 * Immutable address value; every part is required except the number.
 */
package seldavex

/**
 * Number alone is nullable.
 */
data class SeldaVexAddress(val state: String,
                                val city: String,
                                val neighborhood: String,
                                val street: String,
                                val number: String?)
