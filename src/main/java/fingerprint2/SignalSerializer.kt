/*
 * joinSignals keeps the signals that filterByStability accepts for the given level and appends
 * each one's toString in the order returned, with no separator; no surviving signals gives an
 * empty string.
 */
package fingerprint2

import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel
import stability.filterByStability

abstract class SignalSerializer(val type: Int) {

    companion object {
        @JvmStatic
        fun joinSignals(signals: List<Signal>, atLeastStability: StabilityLevel): String {

            return buildString {
                signals
                    .filterByStability(atLeastStability)
                    .forEach {
                        append(it.toString())
                    }
            }

        }

    }

}
