package app.resources3;

/** The listing page's drawables, as named in {@link app.resources5.DrawableIds}. */
public abstract class LdpDrawableIds extends app.resources5.DrawableIds {
}
