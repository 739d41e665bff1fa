/*
 * Gives each thread its own lazily created java.util.Random.
 */
package app.random


import java.util.Random

class RandomProvider : RandomSource() {
    private val randomHolder = ThreadLocal.withInitial { Random() }

    override val random: Random
        get() = randomHolder.get() as Random
}
