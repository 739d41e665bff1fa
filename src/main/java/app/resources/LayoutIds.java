/*
 * Holds int ids for layout resources as compile-time constants. Being abstract, the class is read
 * only through its static fields.
 */
package app.resources;

/** An ids holder class for the layout resources. */
public abstract class LayoutIds {

  /**
   * Names are listed in code-point order and the values rise with them; the values are inlined
   * into callers when those callers are compiled.
   */
  public static final int activity_scheduler_confirmation = 0x7f0d0028;
  public static final int activity_scheduler_detail = 0x7f0d0029;
  public static final int fragment_scheduler_appointment_list = 0x7f0d007b;
  public static final int fragment_scheduler_appointments = 0x7f0d007c;
  public static final int fragment_scheduler_confirmation = 0x7f0d007d;
  public static final int fragment_scheduler_dialog_cancel = 0x7f0d007e;
  public static final int fragment_scheduler_schedule = 0x7f0d007f;
  public static final int item_scheduler_appointment = 0x7f0d008c;
  public static final int item_scheduler_date = 0x7f0d008d;
  public static final int item_scheduler_time = 0x7f0d008e;
  public static final int view_validator_text_input = 0x7f0d0119;
}
