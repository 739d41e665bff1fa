package br.com.jalrelix.imoveis.util;

import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.ArrayList;
import java.util.List;

/**
 * The draw search's stroke as drawn on the screen: the screen points of the finger's path and the
 * map projection they were taken with, kept for the area's analytics.
 */
public final class Analytics2 {
    public static final List<Point> drawPoints = new ArrayList<>();
    private static Projection projection;

    private Analytics2() {
    }

    public static void setProjection(final Projection projection) {
        Analytics2.projection = projection;
    }
}
