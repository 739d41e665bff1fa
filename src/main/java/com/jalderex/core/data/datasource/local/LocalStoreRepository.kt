/*
 * Wraps a Store<T> so that reads never throw: any exception from a read clears the store and
 * yields null. getResponse and the response property both go through this guarded read, and
 * setResponse writes straight through.
 */
package com.jalderex.core.data.datasource.local

import com.jalderex.core.data.datasource.local.store.Store

class LocalStoreRepository<T>(
    private val store: Store<T>
) {

    fun clearCache() {
        store.clearCache()
    }

    fun getResponse() = readStore()

    fun setResponse(response: T) {
        store.write(response)
    }

    /** The stored response as a property; setting null clears the store. */
    var response: T?
        @JvmName("readResponse") get() = getResponse()
        @JvmName("writeResponse") set(value) = if (value == null) clearCache() else setResponse(value)

    private fun readStore(): T? = try {
        store.read()
    } catch (e: Exception) {
        clearCache()
        null
    }
}
