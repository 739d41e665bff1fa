package app.resources3;

/** The listing page's string and plural ids that its composables read by name. */
public abstract class LdpStringIds {
    public static final int ldp_rating_content_description = com.jalrelix.imoveis.ldp.R.plurals.ldp_rating_content_description;
    public static final int ldp_back_button_content_description = com.jalrelix.imoveis.ldp.R.string.ldp_back_button_content_description;
}
