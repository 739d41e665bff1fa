package collections.chars

/**
 * Represents a range of values of the Char type.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive)
{
    /**
     * All empty ranges are equal whatever their bounds, e.g. 'b'..'a' equals 'z'..'y'.
     */
    override fun equals(other: Any?): Boolean {
        return other is CharRange
                && (first > last && other.first > other.last
                    || (first == other.first) && (last == other.last))
    }

    /**
     * Every empty range hashes to -1, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return if (first > last)
                -1
            else 31 * first.hashCode() + last.hashCode()
    }

    override fun toString(): String = "$first..$last"

    companion object {
        init {
            // An empty range of values of type Char.
            CharRange(1.toChar(), 0.toChar())
        }
    }
}
