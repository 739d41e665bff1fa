/*
 * Static helpers that read, write and clear the vertical, bearing and speed accuracy of an
 * android.location.Location. The has, get and set methods delegate straight to the platform
 * Location accessors. The clear methods instead reach a private byte mask field of Location,
 * obtained through AppUtilsKt, and AND it with the complement of the matching bit mask so that
 * only that flag is turned off. Reflective failures are rethrown as linkage errors that keep the
 * original exception as their cause.
 */
package location.accuracy;

import android.location.Location;

import app.dispatch2.AppUtilsKt;

public abstract class LocationAccuracy {

    /**
     * Pure delegation with no null check, so a null location throws NullPointerException here and
     * in every sibling method.
     */
    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    public static float getVerticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static void setVerticalAccuracy(Location location, float value) {
        location.setVerticalAccuracyMeters(value);
    }

    // Clears the vertical-accuracy bit in the Location's private fields mask via reflection.
    public static void clearVerticalAccuracyFlag(Location location) {
        try {
            // Clears one bit and keeps the others: flags 0b0111 with a mask of 0b0010 give 0b0101.
            // The cast back to byte is needed because & on bytes yields an int.
            byte flags = (byte) (AppUtilsKt.getFieldsMaskField().getByte(location) & ~AppUtilsKt.getVerticalAccuracyMask());
            // Writing the byte back is required; computing it alone leaves the Location unchanged.
            AppUtilsKt.getFieldsMaskField().setByte(location, flags);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Here both reflective failures become IllegalAccessError, whereas the bearing and
            // speed variants turn a missing field into NoSuchFieldError.
            Error error = new IllegalAccessError();
            // initCause attaches the checked exception, since this Error is built without a cause
            // constructor.
            error.initCause(e);
            throw error;
        }
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static float getBearingAccuracy(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static void setBearingAccuracy(Location location, float value) {
        location.setBearingAccuracyDegrees(value);
    }

    // Clears the bearing-accuracy bit in the Location's private fields mask via reflection.
    public static void clearBearingAccuracyFlag(Location location) {
        try {
            // Same bit clearing as the vertical case, with the bearing mask in place of the
            // vertical one.
            byte flags = (byte) (AppUtilsKt.getFieldsMaskField().getByte(location) & ~AppUtilsKt.getBearingAccuracyMask());
            AppUtilsKt.getFieldsMaskField().setByte(location, flags);
        } catch (NoSuchFieldException e) {
            // A failed field lookup surfaces as NoSuchFieldError with the original exception as
            // its cause.
            Error error = new NoSuchFieldError();
            error.initCause(e);
            throw error;
        } catch (IllegalAccessException e) {
            Error error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static void setSpeedAccuracy(Location location, float value) {
        location.setSpeedAccuracyMetersPerSecond(value);
    }

    // Clears the speed-accuracy bit in the Location's private fields mask via reflection.
    public static void clearSpeedAccuracyFlag(Location location) {
        try {
            // Same bit clearing as the vertical case, with the speed mask in place of the vertical
            // one.
            byte flags = (byte) (AppUtilsKt.getFieldsMaskField().getByte(location) & ~AppUtilsKt.getSpeedAccuracyMask());
            AppUtilsKt.getFieldsMaskField().setByte(location, flags);
        } catch (NoSuchFieldException e) {
            Error error = new NoSuchFieldError();
            error.initCause(e);
            throw error;
        } catch (IllegalAccessException e) {
            Error error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }
}
