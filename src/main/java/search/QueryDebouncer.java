package search;

import debounce.DebounceTimer;

import android.os.CountDownTimer;

import androidx.lifecycle.j0_2;

import common.NoResult;

import functions.ComposableFunction4;

public final class QueryDebouncer implements ComposableFunction4 {
   public final j0_2 state = new j0_2();
   public final DebounceTimer timer = new DebounceTimer(this);
   public String query;

   @Override
    public final Object invoke(Object text, Object start, Object before, Object count) {
      // A null CharSequence becomes the text "null" here rather than throwing.
      String value = String.valueOf((CharSequence)text);
      this.query = value;
      CountDownTimer timer = this.timer;
      // restart the countdown on every change
      timer.cancel();
      timer.start();
      return NoResult.INSTANCE;
   }
}
