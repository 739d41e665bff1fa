/*
 * Holds int ids for drawable resources as compile-time constants. Callers reach them through the
 * static fields, since the abstract class can't be instantiated directly. Entries are listed by
 * name, and their values rise in that order.
 */
package app.resources;

/** An ids holder class for the Drawable resources. */
public abstract class DrawableIds {

  /**
   * Callers have each value inlined at compile time, so changing a number here reaches them only
   * once they are recompiled.
   */
  public static final int bg_border_rounded = 0x7f080097;
  public static final int bg_status_canceled = 0x7f080099;
  public static final int bg_status_confirmed = 0x7f08009a;
  public static final int bg_status_pending = 0x7f08009b;
  public static final int circle_disabled = 0x7f0800be;
  public static final int circle_ripple = 0x7f0800bf;
  public static final int circle_selectable = 0x7f0800c0;
  public static final int circle_selected = 0x7f0800c1;
  public static final int ic_calendar = 0x7f080814;
  /**
   * A separate id from ic_calendar; the two names refer to different values.
   */
  public static final int ic_calendar_legacy = 0x7f080815;
  public static final int ic_confirm = 0x7f08082a;
  public static final int ic_error = 0x7f080835;
  public static final int ic_home = 0x7f080842;
  public static final int ic_hour = 0x7f080843;
  public static final int ic_important = 0x7f080844;
  public static final int ic_map_legacy = 0x7f08084d;
  public static final int ic_money = 0x7f080856;
  public static final int ic_proposal_info = 0x7f080866;
  public static final int outline_button = 0x7f080910;
  public static final int scheduler_disabled = 0x7f08091e;
  public static final int scheduler_ripple = 0x7f08091f;
  public static final int scheduler_selectable = 0x7f080920;
  /**
   * The last entry, and the highest value in this class.
   */
  public static final int transaction_ic_map = 0x7f08092d;
}
