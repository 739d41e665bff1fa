/*
 * Pairs int arrays with index constants naming positions in them:
 * Filter_AutoCompleteItemView_filter_name is 1, its second element; the empty
 * Filter_AutoCompleteView gets no index.
 */
package app.resources2;

public abstract class FilterStyleables {

    public static final int[] Filter_AutoCompleteItemView = new int[]{2130969113, 2130969114};
    public static final int Filter_AutoCompleteItemView_filter_icon = 0;
    public static final int Filter_AutoCompleteItemView_filter_name = 1;

    public static final int[] Filter_AutoCompleteView = new int[0];

    public static final int[] Filter_LivingSpacesRadioGroup = new int[]{2130969115};
    public static final int Filter_LivingSpacesRadioGroup_filter_radio_title = 0;
}
