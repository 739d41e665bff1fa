/*
 * A ScheduleState subtype with no fields of its own. Its single shared object is created when the
 * class initialises and is exposed as INSTANCE.
 */
package app.schedule.state;

public final class ScheduleDisabled extends ScheduleState {
    public static final ScheduleDisabled INSTANCE;

    static {
        ScheduleDisabled instance = new ScheduleDisabled();
        INSTANCE = instance;
    }
}
