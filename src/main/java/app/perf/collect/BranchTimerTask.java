/*
 * Wraps one sampling step as a Runnable that reads from a TraceRecorder and, when a record comes
 * back, appends it to that recorder's snapshots collection. Every input is fixed in final fields
 * at construction.
 */
package app.perf.collect;

import com.google.firebase.perf.util.Timer;

import proto.SampleRecord;

/** Takes one reading from the recorder and queues it there. */
public final class BranchTimerTask implements Runnable {

  public final int branch;
  public final TraceRecorder collector;
  public final Timer timer;

  public BranchTimerTask(final TraceRecorder traceRecorder, final Timer timer, final int branch) {
    this.branch = branch;
    this.collector = traceRecorder;
    this.timer = timer;
  }

  @Override
  public final void run() {
    // Both arms run the same steps, so the result is the same for any branch value.
    switch (branch) {
      case 0:
        TraceRecorder traceRecorder = collector;
        SampleRecord sampleRecord = traceRecorder.buildSnapshot(timer);
        // A null record is dropped and nothing is queued for that run.
        if (sampleRecord != null) traceRecorder.snapshots.add(sampleRecord);
        break;
      default:
        traceRecorder = collector;
        sampleRecord = traceRecorder.buildSnapshot(timer);
        if (sampleRecord != null) traceRecorder.snapshots.add(sampleRecord);
        break;
    }
  }
}
