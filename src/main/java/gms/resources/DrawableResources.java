/*
 * Integer drawable resource IDs for sign-in button images and related icons, so that code can
 * refer to them by name. Every field is set once when the class initializes. Some are set in their
 * declaration and the rest in the static block.
 */
package gms.resources;

public abstract class DrawableResources {
    /**
     * The six fields without initializers are blank finals assigned in the static block below.
     * They are not constant expressions, so callers read them from this class at run time.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused;
    /**
     * Fields initialized with a literal are compile-time constants, so other classes copy the
     * number when they are compiled. A change here reaches them only after they are recompiled.
     */
    public static final int common_google_signin_btn_icon_dark_normal = 2131230941;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230942;
    public static final int common_google_signin_btn_icon_disabled = 2131230943;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = 2131230945;
    public static final int common_google_signin_btn_icon_light_normal = 2131230946;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230947;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = 2131230949;
    public static final int common_google_signin_btn_text_dark_normal = 2131230950;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230951;
    public static final int common_google_signin_btn_text_disabled = 2131230952;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = 2131230954;
    public static final int common_google_signin_btn_text_light_normal = 2131230955;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230956;
    public static final int googleg_disabled_color_18 = 2131232757;
    public static final int googleg_standard_color_18 = 2131232758;

    static {
        // Each blank final must be assigned exactly once in this block, or the class will not
        // compile. No assignment reads another, so their order does not matter.
        common_google_signin_btn_icon_dark = 2131230939;
        common_google_signin_btn_icon_light = 2131230944;
        common_google_signin_btn_text_dark = 2131230948;
        common_google_signin_btn_text_light = 2131230953;
        common_full_open_on_phone = 2131230938;
        common_google_signin_btn_icon_dark_focused = 2131230940;
    }
}
