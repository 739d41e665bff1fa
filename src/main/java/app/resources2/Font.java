/*
 * Holds a single named int constant in an abstract class with no other members.
 */
package app.resources2;

public abstract class Font {
  public static final int roboto_regular = 2131296259;
}
