package com.brimeria.analytics.data.repository.local.model

/**
 * This class provides a root for all file-related exceptions.
 */
sealed class FileExceptions : Exception() {
    /**
     * Generic exception for all other errors.
     */
    object GenericException : FileExceptions()

    /**
     * Mapping problem (like a class that can't be found).
     */
    object MapperException : FileExceptions()

    /**
     * Unrecoverable storage problem (like I/O error).
     */
    object UnrecoverableFileException : FileExceptions()
}
