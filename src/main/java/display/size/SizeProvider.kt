package display.size

/**
 * Gives the [Size] to load an image at.
 */
interface SizeProvider {
    suspend fun getSize(): Size
}
