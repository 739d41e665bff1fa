package br.com.jalrelix.imoveis.util.mask

/**
 * Formats a value by a mask such as "#####-###": each '#' takes the value's next character and any
 * other mask character is copied as it stands. Stops when the value runs out.
 */
class MaskFormatter(private val mask: String) {

    fun valueToString(value: Any?): String {
        val chars = value?.toString() ?: return ""
        val out = StringBuilder()
        var i = 0
        for (m in mask) {
            if (i >= chars.length) break
            if (m == '#') out.append(chars[i++]) else out.append(m)
        }
        return out.toString()
    }
}
