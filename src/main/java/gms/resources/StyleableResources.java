/*
 * Pairs each attribute ID array with index constants into it. For example,
 * LoadingImageView_circleCrop is 0 and so selects the first ID of LoadingImageView, and the same
 * pattern holds for SignInButton.
 */
package gms.resources;

public abstract class StyleableResources {
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    /**
     * The array order must match the index constants above. Reordering an array without
     * renumbering its constants makes lookups by index read the wrong attribute.
     */
    public static final int[] LoadingImageView = new int[]{2130968812, 2130969207, 2130969208};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] SignInButton = new int[]{2130968735, 2130968888, 2130969666};
}
