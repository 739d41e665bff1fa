/*
 * Holds one named int constant per animation or interpolator name, for code that looks these up by
 * identifier. The class is abstract but declares nothing to implement, so it is used only through
 * its static fields and is never instantiated directly. Most fields are compile-time constants
 * that javac copies into calling code. Two are instead assigned in the static block, so callers
 * read those at run time.
 */
package br.com.jalrelix.imoveis.onboarding;

public abstract class OnboardingAnimations {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int autocomplete_remove_itemlist = 2130771980;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
    public static final int design_bottom_sheet_slide_in = 2130771993;
    public static final int design_bottom_sheet_slide_out = 2130771994;
    public static final int design_snackbar_in = 2130771995;
    public static final int design_snackbar_out = 2130771996;
    /**
     * Declared without an initializer and assigned in the static block below, so this is not a
     * constant variable. Callers read it at run time, which loads this class, and it cannot be
     * used as a switch case label.
     */
    public static final int enter_right;
    public static final int exit_right;
    /**
     * Values are not contiguous: numbers are skipped after exit_right and again further down. No
     * value may be computed from a neighbour by adding an offset.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772001;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772002;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772003;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772004;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772005;
    public static final int m3_bottom_sheet_slide_in = 2130772006;
    public static final int m3_bottom_sheet_slide_out = 2130772007;
    public static final int m3_motion_fade_enter = 2130772008;
    public static final int m3_motion_fade_exit = 2130772009;
    public static final int m3_side_sheet_enter_from_left = 2130772010;
    public static final int m3_side_sheet_enter_from_right = 2130772011;
    public static final int m3_side_sheet_exit_to_left = 2130772012;
    public static final int m3_side_sheet_exit_to_right = 2130772013;
    /**
     * Another gap precedes this value: the numbers after m3_side_sheet_exit_to_right are skipped.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772018;
    public static final int mtrl_bottom_sheet_slide_out = 2130772019;
    public static final int mtrl_card_lowers_interpolator = 2130772020;
    public static final int rotate_down = 2130772028;
    public static final int rotate_up = 2130772029;

    static {
        // A blank static final field must be assigned exactly once in a static initializer, so
        // removing either assignment stops the class from compiling.
        enter_right = 2130771997;
        exit_right = 2130771998;
    }
}
