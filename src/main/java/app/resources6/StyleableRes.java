/*
 * Attribute identifiers for the image carousel view, together with the positions of those
 * attributes within the array.
 */
package app.resources6;

public abstract class StyleableRes {
    /**
     * ImageCarouselView_bulletColor (0) selects the first array element and
     * ImageCarouselView_bulletColorUnselected (1) selects the second.
     */
    public static final int ImageCarouselView_bulletColor = 0;
    public static final int ImageCarouselView_bulletColorUnselected = 1;
    /**
     * Reordering this array without changing the two index constants above would make each index
     * read the other attribute.
     */
    public static final int[] ImageCarouselView = new int[]{2130968721, 2130968722};
}
