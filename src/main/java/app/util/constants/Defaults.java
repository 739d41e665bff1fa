/*
 * Holds DEFAULT_VALUE, which is set to 0 during static initialisation.
 */
package app.util.constants;

import java.util.LinkedHashMap;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new LinkedHashMap<>();
    }
}
