/*
 * A ScheduleBase subtype with no state, reached through one shared INSTANCE.
 */
package app.schedule.state;

public final class ScheduleError2 extends ScheduleBase {
    public static final ScheduleError2 INSTANCE = new ScheduleError2();
}
