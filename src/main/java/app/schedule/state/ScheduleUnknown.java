/*
 * A ScheduleState subtype with no fields; its one object, created at class initialisation, is
 * exposed as INSTANCE.
 */
package app.schedule.state;

public final class ScheduleUnknown extends ScheduleState {
    public static final ScheduleUnknown INSTANCE;

    static {
        ScheduleUnknown instance = new ScheduleUnknown();
        INSTANCE = instance;
    }
}
