/*
 * Creates two ComposableLambdaImpl instances once, when the class loads, each wrapping a shared
 * lambda singleton, so callers reuse the same objects instead of building new ones on every
 * composition.
 */
package br.com.jalrelix.imoveis.map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached composable lambda instances used by the map fragment. */
public abstract class MapFragmentComposables {

  public static final ComposableLambdaImpl mapLambda1 =
      new ComposableLambdaImpl(-1388453001, false,
          ComposableSingletons$MapFragmentKt$lambda_1$1.INSTANCE);

  public static final ComposableLambdaImpl mapLambda2 =
      new ComposableLambdaImpl(-1648427488, false,
          ComposableSingletons$MapFragmentKt$lambda_2$1.INSTANCE);
}
