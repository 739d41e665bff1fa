/*
 * Holds one shared DisplayMetrics that prepare fills from an activity's default display, and
 * answers density, size and platform-level questions from it. Until prepare runs, every metric
 * reads as 0.
 */
package br.com.jalrelix.imoveis.util;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceUtil {

    private static DisplayMetrics displayMetrics = new DisplayMetrics();

    public static DisplayMetrics getDisplayMetrics() {
        // Returns the shared instance itself, so any change a caller makes to it is seen by every
        // other method here.
        return displayMetrics;
    }

    public static String getDensityName() {
        final int densityDpi = displayMetrics.densityDpi;
        // Only the five listed density buckets get a name. Any other densityDpi, including 0
        // before prepare has run, gives UNKNOWN.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return "LOW";
            case DisplayMetrics.DENSITY_MEDIUM:
                return "MEDIUM";
            case DisplayMetrics.DENSITY_HIGH:
                return "HIGH";
            case DisplayMetrics.DENSITY_XHIGH:
                return "XHIGH";
            case DisplayMetrics.DENSITY_XXHIGH:
                return "XXHIGH";
            default:
                return "UNKNOWN";
        }
    }

    public static void prepare(final Activity pActivity) {
        // Fills the shared metrics in place from the activity's current display; call it again
        // after a change of display or orientation to refresh them.
        pActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getWidth() {
        return displayMetrics.widthPixels;
    }

    public static int getHeight() {
        return displayMetrics.heightPixels;
    }
}
