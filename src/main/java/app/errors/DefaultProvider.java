/*
 * Stateless BaseProvider with one shared INSTANCE, created when the class loads.
 */
package app.errors;

public final class DefaultProvider extends BaseProvider {
  public static final DefaultProvider INSTANCE = new DefaultProvider();
}
