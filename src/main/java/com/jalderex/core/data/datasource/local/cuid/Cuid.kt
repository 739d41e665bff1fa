package com.jalderex.core.data.datasource.local.cuid

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

/**
 * Builds collision-resistant ids: "c", then the time, a counter, a device fingerprint taken from
 * the Android id and random blocks, all in base 36.
 */
class Cuid(private val androidIdProvider: AndroidIdProvider) {

    fun createCuid(): String {
        val timestamp = System.currentTimeMillis().toString(36)
        val count = block(counter.getAndIncrement().toLong())
        val fingerprint = block((androidIdProvider.androidId ?: "").hashCode().toLong() and 0xffffffffL)
        val random = block(random.nextInt(Int.MAX_VALUE).toLong()) + block(random.nextInt(Int.MAX_VALUE).toLong())
        return "c$timestamp$count$fingerprint$random"
    }

    private fun block(value: Long) = value.toString(36).padStart(BLOCK_SIZE, '0').takeLast(BLOCK_SIZE)

    private companion object {
        const val BLOCK_SIZE = 4
        val counter = AtomicInteger()
        val random = SecureRandom()
    }
}
