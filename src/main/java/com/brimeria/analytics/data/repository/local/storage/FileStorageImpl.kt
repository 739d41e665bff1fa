/*
 * Keeps text strings as UTF-8 files under a cache directory, and reads, counts and deletes them.
 * Each public method is synchronized on the instance, so calls on one instance run one at a time,
 * and each rethrows any Exception as a FileExceptions value through toFileException. Counting,
 * reading and writing create the directory first, so a fresh base path gives zero files or an
 * empty list rather than an error.
 */
package com.brimeria.analytics.data.repository.local.storage

import com.brimeria.analytics.data.repository.local.model.FileExceptions
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StreamCorruptedException

/**
 * [LocalStorage] that keeps its files in the "cache" subdirectory of the given base path.
 */
internal class FileStorageImpl(basePath: String) : LocalStorage {

    companion object {
        /**
         * FileNotFoundException and StreamCorruptedException are IOException subtypes, so they map
         * like any other I/O error; a type not listed, such as SecurityException, becomes
         * GenericException.
         */
        fun toFileException(exception: Exception): FileExceptions = when (exception) {
            is FileNotFoundException, is StreamCorruptedException -> FileExceptions.UnrecoverableFileException
            is IOException -> FileExceptions.UnrecoverableFileException
            is ClassNotFoundException -> FileExceptions.MapperException
            else -> FileExceptions.GenericException
        }
    }

    val cacheDir = "$basePath/cache"

    @Synchronized
    override fun countFiles(): Int {
        try {
            File(cacheDir).mkdirs().also {
                File(cacheDir).createNewFile()
            }
            // The walk is recursive, so files in nested subdirectories are counted too, while the
            // directories themselves are not.
            return File(cacheDir).walkTopDown().count { !it.isDirectory }
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }

    @Synchronized
    @Throws(FileExceptions::class)
    override fun deleteFile(fileNameUUID: String): Boolean {
        return try {
            File("$cacheDir/$fileNameUUID").let { file ->
                if (file.exists()) {
                    // Gives false both when the file is absent and when the delete fails.
                    file.delete()
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }

    @Synchronized
    @Throws(FileExceptions::class)
    override fun readAll(): List<String> {
        try {
            File(cacheDir).mkdirs().also {
                File(cacheDir).createNewFile()
            }
            // The list follows the order of the directory walk, one entry per file.
            return File(cacheDir).walkTopDown()
                    .filterNot { it.isDirectory }
                    .map { file ->
                        FileInputStream(file).use { stream ->
                            InputStreamReader(stream, Charsets.UTF_8).buffered().use { it.readText() }
                        }
                    }
                    .toList()
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }

    @Synchronized
    @Throws(FileExceptions::class)
    override fun write(fileName: String, content: String) {
        try {
            val dir = File(cacheDir)
            dir.mkdirs()
            val file = File(dir, fileName)
            file.createNewFile()
            // FileOutputStream truncates, so writing an existing name replaces its old content.
            FileOutputStream(file).use { stream ->
                OutputStreamWriter(stream, Charsets.UTF_8).buffered().use { it.write(content) }
            }
        } catch (e: Exception) {
            throw toFileException(e)
        }
    }
}
