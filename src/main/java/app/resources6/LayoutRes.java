/*
 * Integer resource identifiers for three layouts, under these constant names.
 */
package app.resources6;

public abstract class LayoutRes {
    public static final int view_default_carousel_item = 2131558671;
    public static final int view_gallery_counter = 2131558673;
    public static final int view_image_carousel = 2131558674;
}
