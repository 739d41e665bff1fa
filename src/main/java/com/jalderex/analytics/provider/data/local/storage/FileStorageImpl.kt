/*
 * Stores each item as a text file in a userdata folder under the given path, and can write, count,
 * read back and delete these files. Each operation is synchronized on the instance, so calls from
 * different threads run one at a time. Any exception is turned into a FileExceptions value by
 * toFileException.
 */
package com.jalderex.analytics.provider.data.local.storage

import com.jalderex.analytics.provider.data.model.FileExceptions
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StreamCorruptedException

internal class FileStorageImpl(path: String): AnalyticsLocalStorage {

    internal val basePath: String = "$path/userdata"

    @Synchronized
    override fun write(fileName: String, content: String) {
        try {
            val directory = File(basePath)
            directory.mkdirs()
            val file = File(directory, fileName)
            // If the file already exists, createNewFile leaves it alone, and writeText then
            // replaces its content.
            file.createNewFile()
            file.writeText(content)
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }

    @Synchronized
    override fun countFiles(): Int {
        try {
            val directory = File(basePath)
            directory.mkdirs()
            directory.createNewFile()
            // walk is recursive, so files in nested folders are counted too; directories,
            // including basePath itself, are not.
            return directory.walk().count { !it.isDirectory }
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }

    @Synchronized
    override fun readAll(): List<String> {
        try {
            val directory = File(basePath)
            directory.mkdirs()
            directory.createNewFile()

            // The contents come back in walk order, which the file system decides, not in the
            // order they were written.
            return directory.walk().filterNot { it.isDirectory }.map { it.readText() }.toList()
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }

    @Synchronized
    override fun deleteFile(fileNameUUID: String): Boolean {
        try {
            val file = File("$basePath/$fileNameUUID")

            // A missing file returns false without throwing, which is the same result as a failed
            // delete.
            return if (file.exists())
                file.delete()
            else
                false
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }

    private companion object {

        fun toFileException(e: Exception) = when {
            // FileNotFoundException and StreamCorruptedException are both subclasses of
            // IOException, so this branch matches every IOException.
            e is FileNotFoundException || e is IOException || e is StreamCorruptedException -> FileExceptions.UnrecoverableFileException
            e is ClassNotFoundException -> FileExceptions.MapperException
            else -> FileExceptions.GenericException
        }
    }
}
