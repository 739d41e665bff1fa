/*
 * Iterates Char codes from start by step, and stops once the code equal to end's code has been
 * returned.
 */
package collections.chars

import qt.ProgressionMarker

class CharProgressionIterator(start: Char, end: Char, private val step: Int) : Iterator<Char>, ProgressionMarker {
    private val finalElement = end.code
    private var hasNext = if (step > 0) start <= end else start >= end
    private var next = if (hasNext) start.code else finalElement
    override fun hasNext(): Boolean = hasNext
    override fun next(): Char {
        val value = next
        // Reaching the final element ends the iteration
        if (value == finalElement) {
            // An empty progression starts here with hasNext false, so this throws; 'a' to 'c' by 1
            // yields a, b, c.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
