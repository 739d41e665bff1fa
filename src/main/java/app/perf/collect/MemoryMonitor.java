/*
 * Looks up the process Runtime and the system ActivityManager from a Context, then fills one
 * ActivityManager.MemoryInfo at construction. The info object holds the values from that single
 * getMemoryInfo call.
 */
package app.perf.collect;

import android.app.ActivityManager;
import android.content.Context;

import bridge.PerfLogger;

public final class MemoryMonitor {

  public final Runtime runtime;

  public final ActivityManager activityManager;

  public final ActivityManager.MemoryInfo memoryInfo;

  static {
    // Only fetches the logger instance; the result is discarded.
    PerfLogger.getInstance();
  }

  public MemoryMonitor(final Context context) {
    runtime = Runtime.getRuntime();
    // The Context must supply ACTIVITY_SERVICE, or the getMemoryInfo call below fails on a null
    // manager.
    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    memoryInfo = new ActivityManager.MemoryInfo();

    activityManager.getMemoryInfo(memoryInfo);
  }
}
