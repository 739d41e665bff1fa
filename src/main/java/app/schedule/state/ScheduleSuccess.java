/*
 * A ScheduleState subtype with no fields but two shared objects.
 */
package app.schedule.state;

public final class ScheduleSuccess extends ScheduleState {
    public static final ScheduleSuccess INSTANCE;
    public static final ScheduleSuccess ALTERNATE_INSTANCE;

    static {
        ScheduleSuccess instance = new ScheduleSuccess();
        INSTANCE = instance;
        // ALTERNATE_INSTANCE is a separate object from INSTANCE, so comparing the two with ==
        // gives false.
        ScheduleSuccess alternateInstance = new ScheduleSuccess();
        ALTERNATE_INSTANCE = alternateInstance;
    }
}
