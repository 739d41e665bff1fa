/*
 * Fixed-capacity LIFO pool for arbitrary objects, backed by an array and a count of filled slots.
 * release and push write at index count, and acquire takes the last filled slot and nulls it.
 */
package app.util

import androidx.core.util.Pools

class ObjectPool(maxPoolSize: Int) : Pools.Pool<Any> {
    val pool: Array<Any?> = arrayOfNulls(if (maxPoolSize > 0) maxPoolSize else throw IllegalArgumentException("The max pool size must be > 0"))
    var count: Int = 0

    constructor() : this(256)

    fun push(instance: Any?) {
        if (count < this.pool.size) {
            this.pool[count] = instance
            count++
        }
    }

    override fun release(instance: Any): Boolean {
        // Scans the filled slots for the same reference and throws IllegalStateException on a
        // repeat; push skips this check.
        if ((0 until count).any { this.pool[it] === instance }) {
            error("Already in the pool!")
        }
        if (count < this.pool.size) {
            this.pool[count] = instance
            count++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (count > 0) {
            val index = count - 1
            val instance = this.pool[index] as Any
            this.pool[index] = null
            count--
            return instance
        }
        return null
    }
}
