/*
 * Holds one int constant, menu_filter, set in a static initializer.
 */
package app.menu;

public abstract class MenuIds {
    public static final int menu_filter;

    static {
        menu_filter = 2131689475;
    }
}
