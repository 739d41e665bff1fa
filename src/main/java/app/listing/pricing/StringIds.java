/*
 * Copies four error screen string ids from br.com.jalrelix.imoveis.R into public static constants
 * that code can read through this class.
 */
package app.listing.pricing;

import br.com.jalrelix.imoveis.R;

/** An ids holder class for the error screen strings. */
public abstract class StringIds {
  public static final int error_screen_button_title = R.string.error_screen_button_title;
  public static final int error_screen_icon_description = R.string.error_screen_icon_description;
  public static final int error_screen_title = R.string.error_screen_title;
  public static final int error_screen_subtitle = R.string.error_screen_subtitle;
}
