package arraymap

import java.util.ConcurrentModificationException

/**
 * Keeps entries in parallel arrays: hashes is sorted ascending, and the key and value of slot i
 * sit at array[2i] and array[2i+1]. Both lateinit arrays must be assigned before any call.
 */
class ArrayMap {
    companion object {
        private const val BASE_SIZE: Int = 4
    }

    lateinit var hashes: IntArray
    lateinit var array: Array<Any?>
    @JvmField
    var size: Int = 0

    /**
     * Returns null both for an absent key and for a key mapped to null; indexOf tells the two
     * apart.
     */
    operator fun get(key: Any?): Any? {
        val index = if (key == null) indexOfNull() else indexOf(key, key.hashCode())
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    /**
     * Returns the slot of key, or the bitwise complement of the slot where it belongs, so a
     * negative result always means absent. Equal hashes form one contiguous run, which is scanned
     * in both directions.
     */
    fun indexOf(key: Any?, hash: Int): Int {
        val N = size

        // Important fast case: if nothing is in here, nothing to look for.
        if (N == 0) {
            return -1
        }

        var index = HashSearch.binarySearch(N, hash, hashes)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (key == array[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end = index + 1
        while (end < N && hashes[end] == hash) {
            if (key == array[end shl 1]) return end
            end++
        }

        // Search for a matching key before the index.
        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == array[i shl 1]) return i
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of the
        // hash chain to reduce the number of array entries that will
        // need to be copied when inserting.
        return end.inv()
    }

    /**
     * Same search as indexOf, with null keys stored under hash 0.
     */
    fun indexOfNull(): Int {
        val N = size

        // Important fast case: if nothing is in here, nothing to look for.
        if (N == 0) {
            return -1
        }

        var index = HashSearch.binarySearch(N, 0, hashes)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (null == array[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end = index + 1
        while (end < N && hashes[end] == 0) {
            if (null == array[end shl 1]) return end
            end++
        }

        // Search for a matching key before the index.
        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (null == array[i shl 1]) return i
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of the
        // hash chain to reduce the number of array entries that will
        // need to be copied when inserting.
        return end.inv()
    }

    fun put(key: Any?, value: Any?): Any? {
        val N = size
        val index: Int
        val hash: Int

        if (key == null) {
            index = indexOfNull()
            hash = 0
        } else {
            hash = key.hashCode()
            index = indexOf(key, hash)
        }

        if (index >= 0) {
            val i = (index shl 1) + 1
            val old = array[i]
            array[i] = value
            return old
        }

        // Undoing the complement gives the insertion slot.
        val i = index.inv()

        if (N >= hashes.size) {
            // Growth steps: below 4 entries to 4, below 8 to 8, then by half again, e.g. a full 8
            // grows to 12.
            val n = if (N >= (BASE_SIZE * 2)) {
                N + (N shr 1)
            } else if (N >= BASE_SIZE) {
                (BASE_SIZE * 2)
            } else {
                BASE_SIZE
            }

            hashes = hashes.copyOf(n)
            array = array.copyOf(n shl 1)
            // Copying is not atomic; a size change meanwhile means another writer touched the map.
            if (N != size) {
                throw ConcurrentModificationException()
            }
        }

        // Shifts the tail one slot right to open slot i while keeping hashes sorted.
        if (i < N) {
            hashes.copyInto(hashes, i + 1, i, N)
            array.copyInto(array, (i + 1) shl 1, i shl 1, size shl 1)
        }

        if (N != size || i >= hashes.size) {
            throw ConcurrentModificationException()
        }
        hashes[i] = hash
        array[i shl 1] = key
        array[(i shl 1) + 1] = value
        size++
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        try {
            if (other is ArrayMap) {
                val N = size
                if (N != other.size) {
                    return false
                }
                for (i in 0 until N) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    val theirs = other.get(key)
                    // A null value must still be backed by a present key, since get also returns
                    // null for absent keys.
                    if (mine == null) {
                        if (theirs != null || !((if (key == null) other.indexOfNull() else other.indexOf(key, key.hashCode())) >= 0)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
            } else if (other is Map<*, *>) {
                val N = size
                if (N != other.size) {
                    return false
                }
                for (i in 0 until N) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null || !other.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
            } else {
                return false
            }
        } catch (e: NullPointerException) {
            return false
        } catch (e: ClassCastException) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        val hashes = hashes
        val array = array
        var result = 0
        var i = 0
        var v = 1
        val s = size
        while (i < s) {
            val value = array[v]
            // The sum of key hash xor value hash does not depend on entry order and follows the
            // java.util.Map hashCode rule, since a null key is stored with hash 0.
            result += hashes[i] xor (value?.hashCode() ?: 0)
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }

        // Presizes for about 28 characters per entry.
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            var key = array[i shl 1]
            // Printing the map inside itself would recurse without end.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = array[(i shl 1) + 1]
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
