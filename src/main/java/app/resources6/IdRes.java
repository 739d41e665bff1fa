/*
 * Integer resource identifiers for the carousel and gallery counter views, looked up by these
 * constant names.
 */
package app.resources6;

public abstract class IdRes {
    public static final int carousel_indicator = 2131361991;
    public static final int carousel_pager = 2131361992;
    public static final int gallery_counter_icon = 2131362221;
    public static final int gallery_counter_image = 2131362222;
    public static final int gallery_counter_label = 2131362223;
}
