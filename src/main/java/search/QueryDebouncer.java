/*
 * Handles text-change callbacks with arguments (text, start, before, count), keeping only the
 * latest text as query and ignoring the other three. Each call restarts a DebounceTimer that is
 * constructed with a reference to this instance. A null text becomes the string "null" through
 * String.valueOf.
 */
package search;

import debounce.DebounceTimer;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class QueryDebouncer implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
   public final MutableLiveData<String> state = new MutableLiveData<>();
   public final DebounceTimer timer = new DebounceTimer(this);
   public String query;

   @Override
    public final Unit invoke(CharSequence text, Integer start, Integer before, Integer count) {
      String value = String.valueOf(text);
      this.query = value;
      CountDownTimer timer = this.timer;
      // restart the countdown on every change
      timer.cancel();
      timer.start();
      return Unit.INSTANCE;
   }
}
