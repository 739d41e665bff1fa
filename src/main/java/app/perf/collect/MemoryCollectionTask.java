/*
 * Wraps one memory sample as a Runnable. run asks a MemoryGaugeCollector for a MemoryReading at
 * the timer's time and appends any non-null result to that collector's snapshots queue.
 * MemoryGaugeCollector.startCollecting schedules it with branch 0 at a fixed rate.
 */
package app.perf.collect;

import com.google.firebase.perf.util.Timer;

import proto.MemoryReading;

/** Takes one memory reading from the collector and queues it there. */
public final class MemoryCollectionTask implements Runnable {

  public final int branch;
  public final MemoryGaugeCollector collector;
  public final Timer timer;

  public MemoryCollectionTask(
      final MemoryGaugeCollector collector, final Timer timer, final int branch) {
    this.branch = branch;
    this.collector = collector;
    this.timer = timer;
  }

  @Override
  public final void run() {
    // Both arms run identical steps, so the branch value does not change the outcome.
    switch (branch) {
      case 0:
        MemoryGaugeCollector memoryGaugeCollector = collector;
        MemoryReading memoryReading = memoryGaugeCollector.buildSnapshot(timer);
        // buildSnapshot returns null for a null timer, so a task built without a timer queues
        // nothing on any run.
        if (memoryReading != null) memoryGaugeCollector.snapshots.add(memoryReading);
        break;
      default:
        memoryGaugeCollector = collector;
        memoryReading = memoryGaugeCollector.buildSnapshot(timer);
        if (memoryReading != null) memoryGaugeCollector.snapshots.add(memoryReading);
        break;
    }
  }
}
