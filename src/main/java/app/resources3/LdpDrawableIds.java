package app.resources3;

/** The listing page's drawables, as named in {@link app.resources5.DrawableIds}. */
public abstract class LdpDrawableIds extends app.resources5.DrawableIds {
    /** The rating bar's star (a drawable of this tree, so read from R). */
    public static final int ldp_ic_star = com.jalrelix.imoveis.ldp.R.drawable.ldp_ic_star;
}
