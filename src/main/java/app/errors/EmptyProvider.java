/*
 * Stateless BaseProvider whose single shared INSTANCE is built at class load.
 */
package app.errors;

public final class EmptyProvider extends BaseProvider {
  public static final EmptyProvider INSTANCE = new EmptyProvider();
}
