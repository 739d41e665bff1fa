/*
 * Runnable that passes a stored ReportPayload to a CrashReporter's report method when run; kind 0
 * and every other kind lead to the same call.
 */
package dispatch;

import crashlytics.CrashReporter;

import reporting.ReportPayload;

public final class DispatchTask implements Runnable {
   public final int kind;
   public final CrashReporter target;
   public final ReportPayload argument;

   public DispatchTask(CrashReporter target, ReportPayload argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
    public final void run() {
      switch (kind) {
         case 0:
            this.target.report(this.argument);
            return;
         default:
            this.target.report(this.argument);
      }
   }
}
