/*
 * Declares 45 public static final int constants in an abstract class with no other members; each
 * has a literal initializer, so it is a compile-time constant that Java inlines into every
 * referencing class. Values run from 2132083021 to 2132083065 with no gaps, rising by one per
 * field, so all are distinct.
 */
package app.resources2;

public abstract class FilterStyles {

    public static final int Filter_Amenities_Button = 2132083021;

    public static final int Filter_Amenities_CheckBox = 2132083022;

    public static final int Filter_Amenities_Chip = 2132083023;

    public static final int Filter_Amenities_Chip_Checked = 2132083024;

    public static final int Filter_Amenities_Chip_Others = 2132083025;

    public static final int Filter_Amenities_Chip_Others_Text = 2132083026;

    public static final int Filter_Amenities_Chip_Text = 2132083027;

    /**
     * Values follow the names sorted with letter case ignored: Filter_Amenities_Chip_Text
     * (2132083027) precedes Filter_AmenitiesStyle (2132083028) because an underscore sorts before
     * s, though by plain character codes S would sort before the underscore.
     */
    public static final int Filter_AmenitiesStyle = 2132083028;

    public static final int Filter_AmenitiesStyle_Caption = 2132083029;

    public static final int Filter_AmenitiesStyle_EditText = 2132083030;

    public static final int Filter_AmenitiesStyle_Header = 2132083031;

    public static final int Filter_AmenitiesStyle_MaterialButton = 2132083032;

    public static final int Filter_AmenitiesStyle_MaterialButton_Secondary = 2132083033;

    public static final int Filter_AmenitiesStyle_SubTitle = 2132083034;

    public static final int Filter_AmenitiesStyle_Text = 2132083035;

    public static final int Filter_AmenitiesStyle_Text_Button = 2132083036;

    public static final int Filter_AmenitiesStyle_Text_Link = 2132083037;

    public static final int Filter_AmenitiesStyle_Text_ListItem = 2132083038;

    public static final int Filter_AmenitiesStyle_Text_SubTitle = 2132083039;

    public static final int Filter_AmenitiesStyle_Text_Title = 2132083040;

    public static final int Filter_AutoCompleteStyle = 2132083041;

    public static final int Filter_AutoCompleteStyle_Button = 2132083042;

    public static final int Filter_AutoCompleteStyle_ResultItem = 2132083043;

    public static final int Filter_AutoCompleteStyle_ResultItem_Caption = 2132083044;

    public static final int Filter_AutoCompleteStyle_ResultItem_Icon = 2132083045;

    public static final int Filter_AutoCompleteStyle_ResultItem_Title = 2132083046;

    public static final int Filter_AutoCompleteStyle_Text = 2132083047;

    public static final int Filter_AutoCompleteStyle_Text_Button = 2132083048;

    public static final int Filter_AutoCompleteStyle_Text_Error = 2132083049;

    public static final int Filter_AutoCompleteStyle_Text_Error_Bold = 2132083050;

    public static final int Filter_AutoCompleteStyle_Text_Error_SubHeading = 2132083051;

    public static final int Filter_AutoCompleteStyle_Text_ItemList = 2132083052;

    /**
     * Filter_Base_Widget_Design_TabLayout (2132083053) falls between the AutoComplete and
     * CheckableItem fields only because B sorts between Au and Ch; its place is set by spelling
     * alone.
     */
    public static final int Filter_Base_Widget_Design_TabLayout = 2132083053;

    public static final int Filter_CheckableItemStyle = 2132083054;

    public static final int Filter_CheckableItemStyle_Checkbox = 2132083055;

    public static final int Filter_CheckableItemStyle_Subtitle = 2132083056;

    public static final int Filter_ClickableTextView = 2132083057;

    public static final int Filter_CustomTabText = 2132083058;

    public static final int Filter_LivingSpacesStyle = 2132083059;

    public static final int Filter_LivingSpacesStyle_ItemList = 2132083060;

    public static final int Filter_LivingSpacesStyle_RadioGroup = 2132083061;

    /**
     * Filter_QuickFilterStyle (2132083062) is the only Q entry and sits one below
     * Filter_ValueSliderStyle (2132083063), whose two sub-entries take the last values, 2132083064
     * and 2132083065.
     */
    public static final int Filter_QuickFilterStyle = 2132083062;

    public static final int Filter_ValueSliderStyle = 2132083063;

    public static final int Filter_ValueSliderStyle_RadioButton = 2132083064;

    public static final int Filter_ValueSliderStyle_Slider = 2132083065;
}
