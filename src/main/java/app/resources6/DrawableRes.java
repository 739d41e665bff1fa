/*
 * Integer resource identifiers for the drawables used by the views and the carousel. Each is a
 * static final int initialised with a literal, so it is a compile-time constant: Java copies its
 * value into every class that reads it.
 */
package app.resources6;

public abstract class DrawableRes {
    public static final int android_views_ic_area = 2131230845;
    public static final int android_views_ic_bathrooms = 2131230846;
    public static final int android_views_ic_camera = 2131230847;
    public static final int android_views_ic_camera_filled = 2131230848;
    public static final int android_views_ic_datazap = 2131230849;
    public static final int android_views_ic_favorite = 2131230850;
    public static final int android_views_ic_favorite_filled = 2131230851;
    public static final int android_views_ic_rating = 2131230852;
    public static final int android_views_ic_rent_without_guarantor = 2131230853;
    public static final int android_views_ic_verified = 2131230854;
    public static final int android_views_ic_whatsapp = 2131230855;
    /**
     * A changed value reaches a using class only after that class is recompiled.
     */
    public static final int ic_card_location = 2131232796;
    public static final int ic_carousel_indicator = 2131232797;
    public static final int ic_carousel_indicator_unselected = 2131232798;
}
