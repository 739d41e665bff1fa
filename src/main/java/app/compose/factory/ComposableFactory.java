/*
 * Declares one Compose-style factory that builds a StyleConfig during composition.
 */
package app.compose.factory;

import androidx.compose.runtime.Composer;

public interface ComposableFactory {
  StyleConfig create(Composer $composer, int $changed);
}
