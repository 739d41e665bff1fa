/*
 * Holds five int constants whose consecutive values, 2131886085 through 2131886089, follow
 * alphabetical name order.
 */
package app.resources2;

public abstract class Strings {
  public static final int filter_amenity_counter = 2131886085;

  public static final int filter_saved_searches_bathrooms = 2131886086;

  public static final int filter_saved_searches_bedrooms = 2131886087;

  public static final int filter_saved_searches_parking_spaces = 2131886088;

  public static final int filter_selected_items = 2131886089;
}
