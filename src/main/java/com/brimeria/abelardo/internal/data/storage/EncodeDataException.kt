/*
 * Exception for failed experiment encoding; keeps the underlying exception in a private field.
 */
package com.brimeria.abelardo.internal.data.storage

internal data class EncodeDataException(private val originalException: Exception) : Exception() {

    override val message: String = "Fail to encode experiments data"
}
