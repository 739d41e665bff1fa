package app.random

import androidx.compose.ui.platform.n0_2
import java.util.Random

class RandomProvider : RandomSource() {
    private val randomHolder = n0_2<Any?>(7)

    /**
     * Throws if the holder yields null or anything other than a Random.
     */
    override val random: Random
        get() = randomHolder.get() as Random
}
