/*
 * Sealed set of three singleton exception kinds, so a when over them needs no else branch.
 */
package com.jalderex.analytics.provider.data.model

sealed class FileExceptions : Exception() {
    object UnrecoverableFileException : FileExceptions()
    object GenericException : FileExceptions()
    object MapperException : FileExceptions()
}
