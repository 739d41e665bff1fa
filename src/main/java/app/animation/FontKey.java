package app.animation;

/** Font family and style. */
public final class FontKey {

    /** Font family name. */
    public final String family;

    /** The style name. */
    public final String style;

    /**
     * FontKey Constructor.
     *
     * @param family The font family.
     * @param style The style.
     */
    public FontKey(String family, @SuppressWarnings("unused") String size, String style) {
        // size is accepted but not kept, so it plays no part in this key.
        this.family = family;
        this.style = style;
    }
}
