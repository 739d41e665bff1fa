/*
 * A ScheduleBase subtype with no state, exposed through one shared INSTANCE.
 */
package app.schedule.state;

public final class ScheduleEmpty extends ScheduleBase {
    public static final ScheduleEmpty INSTANCE = new ScheduleEmpty();
}
