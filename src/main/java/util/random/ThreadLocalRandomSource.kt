/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom, fetched anew on each call;
 * nextInt returns values from from inclusive up to until exclusive.
 */
package util.random

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
