/*
 * A ScheduleState subtype with no fields; its one shared object is created during class
 * initialisation and is available as INSTANCE.
 */
package app.schedule.state;

public final class ScheduleExpired extends ScheduleState {
    public static final ScheduleExpired INSTANCE;

    static {
        ScheduleExpired instance = new ScheduleExpired();
        INSTANCE = instance;
    }
}
