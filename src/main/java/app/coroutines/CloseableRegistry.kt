package app.coroutines

class CloseableRegistry {
    @Volatile
    var isClosed = false
    /**
     * Guards both collections, which are not thread-safe on their own.
     */
    private val lock = Any()
    private val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    /**
     * Keeps insertion order and ignores a closeable that is added twice.
     */
    private val closeables = LinkedHashSet<AutoCloseable>()

    companion object {
        @JvmStatic
        fun closeWithRuntimeException(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // Checked exceptions from close are wrapped so callers need not declare them.
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Adds [closeable] to the registry, or closes it right away if the registry is already closed.
     */
    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeWithRuntimeException(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }
}
