/*
 * Samples the app's used heap on a repeating schedule and queues each reading. startCollecting
 * cancels any current schedule and has the single-thread executor run a MemoryCollectionTask at
 * once and then every intervalMs milliseconds. Each run calls buildSnapshot and appends a non-null
 * result to snapshots. The queue is concurrent because the executor thread adds to it while other
 * threads may use it, and startCollecting is synchronized so callers can't install two schedules
 * at once.
 */
package app.perf.collect;

import com.google.firebase.perf.util.StorageUnit;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.util.Utils;
import com.google.protobuf.GeneratedMessageLite;

import bridge.PerfLogger;
import proto.MemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryGaugeCollector {

  public static final PerfLogger logger = PerfLogger.getInstance();

  public final Runtime runtime;
  public final ScheduledExecutorService executor;

  public final ConcurrentLinkedQueue<MemoryReading> snapshots;

  /**
   * -1 until the first startCollecting call, then the last interval requested, even when
   * scheduling was rejected.
   */
  public long intervalMs;
  /**
   * null while nothing is scheduled; replaced on each startCollecting call.
   */
  public ScheduledFuture scheduledFuture;

  public MemoryGaugeCollector() {
    // One thread runs every sample in turn, so fixed-rate runs never overlap.
    final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    final Runtime runtime = Runtime.getRuntime();
    scheduledFuture = null;
    intervalMs = -1;
    this.executor = executor;
    snapshots = new ConcurrentLinkedQueue<MemoryReading>();
    this.runtime = runtime;
  }

  public synchronized void startCollecting(final long intervalMs, final Timer timer) {
    if (scheduledFuture != null) {
      // cancel(false) lets a sample already running finish and only stops later runs.
      scheduledFuture.cancel(false);
      scheduledFuture = null;
    }
    this.intervalMs = intervalMs;
    try {
      // Initial delay 0 takes the first reading at once. intervalMs must be positive, since
      // scheduleAtFixedRate throws IllegalArgumentException otherwise, and only
      // RejectedExecutionException is caught.
      scheduledFuture = executor.scheduleAtFixedRate(
          new MemoryCollectionTask(this, timer, 0), 0, intervalMs, TimeUnit.MILLISECONDS);
    } catch (final RejectedExecutionException e) {
      // After a rejection, such as once the executor is shut down, scheduledFuture stays null and
      // only a warning is logged.
      logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
    }
  }

  /** Builds a {@link MemoryReading} of the used heap at the timer's time, or null without a timer. */
  public MemoryReading buildSnapshot(final Timer timer) {
    if (timer == null) return null;
    // Read once, in microseconds, before the heap figures are taken.
    final long timestamp = timer.getCurrentTimestampMicros();

    final GeneratedMessageLite.Builder builder = MemoryReading.newBuilder();
    // builder.copyOnWrite() comes before each write through builder.instance; keep that pairing when adding a
    // field.
    builder.copyOnWrite();
    MemoryReading.setTimestamp((MemoryReading) builder.instance, timestamp);

    // Example: totalMemory 67,108,864 and freeMemory 25,165,824 give 40,960 KB in use.
    final int usedAppHeap =
        Utils.saturatedIntCast(StorageUnit.BYTES.toKilobytes(runtime.totalMemory() - runtime.freeMemory()));
    builder.copyOnWrite();
    MemoryReading.setUsedAppHeap((MemoryReading) builder.instance, usedAppHeap);

    // The built message carries both the timestamp and the used-heap value set above.
    return (MemoryReading) builder.build();
  }
}
