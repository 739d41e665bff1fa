/*
 * A ScheduleBase subtype with no state, used through one shared INSTANCE.
 */
package app.schedule.state;

public final class ScheduleLoading extends ScheduleBase {
    public static final ScheduleLoading INSTANCE = new ScheduleLoading();
}
