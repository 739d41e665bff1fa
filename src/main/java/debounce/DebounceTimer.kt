package debounce

import android.os.CountDownTimer
import search.QueryDebouncer

/**
 * The debounce window of [debouncer]: each change restarts it, and once 500 ms pass with no newer
 * change (the autocomplete search's window) the last query typed is published.
 */
class DebounceTimer(private val debouncer: QueryDebouncer) : CountDownTimer(500, 500) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        debouncer.state.value = debouncer.query
    }
}
