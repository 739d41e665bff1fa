/*
 * Holds the fingerprint hasher and gives the class value equality based on it, with a fixed
 * version of 4 folded into both the hash code and the text form.
 */
package fingerprint

import br.com.jalrelix.imoveis.Hasher

class FingerprintConfiguration {

    @JvmField
    val hasher: Hasher = Hasher(16)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FingerprintConfiguration) return false

        if (hasher != other.hasher) return false

        return true
    }

    override fun hashCode(): Int {
        // The configuration version is always 4
        var result = 4.hashCode()
        // Combining the constant with the hasher's hash code means equal configurations produce
        // equal hash codes.
        result = 31 * result + hasher.hashCode()
        return result
    }

    override fun toString(): String {
        return "Configuration(version=4, hasher=$hasher)"
    }
}
