/*
 * Small standalone helpers: null-safe list and map shortcuts, turning escaped newlines in a JSON
 * string member into HTML breaks, hex-encoded HMAC-SHA256 signing and reading a classpath resource
 * as text. The functions share no state apart from the algorithm name constant.
 */
package com.jalderex.core.domain.ext

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.util.Formatter

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val HASHING_ALGORITHM = "HmacSHA256"

/**
 * Gives an empty string both when the list is null and when it has no elements.
 */
fun List<String>?.firstOrEmpty() = this?.firstOrNull().orEmpty()

/**
 * The pattern is the two characters backslash and n, not a real newline character.
 */
fun String.formatEscapeCharacterToHtml() = replace("\\n", "<br>")

fun JsonObject.formatToHtmlOrReturnOriginal(memberName: String): JsonObject {
    if (!has(memberName)) {
        return this
    }

    return try {
        // Edits a deep copy so the receiver is never changed. When the member's value cannot be
        // read as a string, the receiver comes back as it was.
        val copy = deepCopy()
        val valueToModify = copy[memberName].asString
        val newValue = valueToModify
            .formatEscapeCharacterToHtml()
            ?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
        copy.add(memberName, newValue)
        copy
    } catch (ex: UnsupportedOperationException) {
        this
    }
}

@Throws(SignatureException::class)
fun generateHash(secretKey: String, data: String): String {
    try {
        // Kotlin's toByteArray encodes as UTF-8.
        val signingKey = SecretKeySpec(secretKey.toByteArray(), HASHING_ALGORITHM)
        val mac = Mac.getInstance(signingKey.algorithm)
        mac.init(signingKey)
        val rawHmac = mac.doFinal(data.toByteArray())
        // Each byte becomes two lowercase hex digits, so a 32-byte MAC yields 64 characters,
        // matching the buffer's capacity.
        val formatter = Formatter(StringBuilder(rawHmac.size * 2))
        for (b in rawHmac) {
            formatter.format("%02x", b)
        }
        return formatter.toString()
    } catch (e: NoSuchAlgorithmException) {
        throw SignatureException("error building signature, no such algorithm in device $HASHING_ALGORITHM")
    } catch (e: InvalidKeyException) {
        throw SignatureException("error building signature, invalid key $HASHING_ALGORITHM")
    }
}

fun MutableMap<String, String>.putNotNullOrEmpty(key: String, value: String?) {
    // Null or empty values are skipped, so any existing entry for the key keeps its old value.
    value?.takeIf { it.isNotEmpty() }?.let { put(key, it) }
}

/**
 * The reader is closed by use even if reading fails.
 */
fun Any.readFile(path: String): String =
    javaClass.classLoader!!.getResourceAsStream(path).bufferedReader().use { it.readText() }
