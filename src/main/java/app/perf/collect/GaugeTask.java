/*
 * Defers one static GaugeManager call for a session and process state. run passes the stored
 * manager, session id and state to GaugeManager.d when branch is 0, and to GaugeManager.a
 * otherwise. Every argument is captured in final fields at construction.
 */
package app.perf.collect;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/** Runs one of two gauge manager actions for a session, chosen by the branch. */
public final class GaugeTask implements Runnable {

  public final int branch;
  public final GaugeManager gaugeManager;
  public final String sessionId;
  public final ApplicationProcessState processState;

  public GaugeTask(
      final GaugeManager gaugeManager,
      final String sessionId,
      final ApplicationProcessState state,
      final int branch) {
    this.branch = branch;
    this.gaugeManager = gaugeManager;
    this.sessionId = sessionId;
    this.processState = state;
  }

  @Override
  public final void run() {
    // Only 0 selects d; negative numbers and every other value fall to the default arm, which
    // calls a.
    switch (branch) {
      case 0:
        GaugeManager.d(gaugeManager, sessionId, processState);
        break;
      default:
        GaugeManager.a(gaugeManager, sessionId, processState);
        break;
    }
  }
}
