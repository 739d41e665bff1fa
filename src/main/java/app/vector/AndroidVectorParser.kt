package app.vector

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import res.AttributeUtils
import util.FloatBuffer

internal data class AndroidVectorParser(
    private val parser: XmlPullParser,
    private var flags: Int = 0,
) {
    val buffer = FloatBuffer(13, false).apply { values = FloatArray(64) }

    /**
     * Reads a float from [array] when the parser declares [attrName], otherwise returns [defaultValue],
     * and records the array's changing configurations.
     */
    fun getNamedFloat(array: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val result = if (AttributeUtils.hasAttribute(parser, attrName)) array.getFloat(index, defaultValue) else defaultValue
        // Flags are recorded even when the attribute is absent and the default is returned, so the
        // array's configurations always count.
        addFlags(array.changingConfigurations)
        return result
    }

    fun addFlags(configs: Int) {
        // OR only adds bits; once a configuration is recorded nothing here clears it.
        flags = flags or configs
    }

    override fun toString() = "AndroidVectorParser(xmlParser=$parser, config=$flags)"
}
