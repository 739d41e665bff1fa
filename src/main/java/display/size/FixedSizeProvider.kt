package display.size

/**
 * Implementation of a [SizeProvider] that uses a single set size.
 */
internal class FixedSizeProvider : SizeProvider {
    /**
     * Always Size.ZERO, so every instance is equal and shares one hash.
     */
    private val size = Size.ZERO

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeProvider && size == other.size
    }

    override fun hashCode() = size.hashCode()

    override suspend fun getSize() = size
}
