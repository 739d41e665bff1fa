/*
 * A ScheduleState subtype with no fields; the single object created at class initialisation is
 * exposed as INSTANCE.
 */
package app.schedule.state;

public final class ScheduleHidden extends ScheduleState {
    public static final ScheduleHidden INSTANCE;

    static {
        ScheduleHidden instance = new ScheduleHidden();
        INSTANCE = instance;
    }
}
