/*
 * A ScheduleBase subtype that carries a single hasSchedule flag. equals, hashCode and toString
 * depend on that flag alone, so any two states with the same flag compare equal.
 */
package app.schedule.state;

public final class UserScheduleState extends ScheduleBase {
    public final boolean hasSchedule;

    public UserScheduleState(boolean hasSchedule) {
        this.hasSchedule = hasSchedule;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof UserScheduleState)) {
            return false;
        } else {
            UserScheduleState state = (UserScheduleState)other;
            return this.hasSchedule == state.hasSchedule;
        }
    }

    @Override
    public final int hashCode() {
        boolean schedule = this.hasSchedule;
        // Returns 1 for true and 0 for false, which keeps the hash consistent with equals.
        return schedule?1:(schedule?1:0);
    }

    @Override
    public final String toString() {
        return "UserScheduleState(hasSchedule=" + this.hasSchedule + ")";
    }
}
