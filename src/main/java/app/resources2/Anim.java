/*
 * Holds five named int constants in an abstract class with no other members, and their values rise
 * in declaration order.
 */
package app.resources2;

public abstract class Anim {
  public static final int autocomplete_remove_itemlist = 2130771980;

  public static final int enter_right = 2130771997;

  public static final int exit_right = 2130771998;

  public static final int rotate_down = 2130772028;

  public static final int rotate_up = 2130772029;
}
