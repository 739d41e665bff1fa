/*
 * Turns a Gson JSON element into a plain Kotlin value: numbers become Double, Int or Long,
 * booleans and strings are unwrapped, and any other element is returned unchanged.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

public object JsonValueConverter {
    @JvmStatic
    public fun toPrimitiveValue(value: JsonElement): Any = when {
        value is JsonPrimitive && value.asJsonPrimitive.isNumber -> value.asJsonPrimitive.asNumber.let { num ->
            when {
                // Any decimal point selects Double, so 2.5 gives 2.5, while 7 falls through to Int
                // 7.
                num.toString().contains(".") -> num.toDouble()
                num.toLong() <= Int.MAX_VALUE && num.toLong() >= Int.MIN_VALUE -> num.toInt()
                num.toLong() <= Short.MAX_VALUE && num.toLong() >= Short.MIN_VALUE -> num.toShort()
                else -> num.toLong()
            }
        }
        value is JsonPrimitive && value.asJsonPrimitive.isBoolean -> value.asBoolean
        value is JsonPrimitive && value.asJsonPrimitive.isString -> value.asString
        else -> value
    }
}
