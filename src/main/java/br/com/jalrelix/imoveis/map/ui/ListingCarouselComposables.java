/*
 * Holds two ComposableLambdaImpl instances for the listing carousel, created once at class load
 * around shared lambda objects, so every composition reuses the same instances and no composition
 * allocates its own.
 */
package br.com.jalrelix.imoveis.map.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached composable lambda instances used by the listing carousel. */
public abstract class ListingCarouselComposables {

  public static final ComposableLambdaImpl carouselLambda1 =
      new ComposableLambdaImpl(-37822568, false,
          ComposableSingletons$ListingCarouselKt$lambda_1$1.listingCarouselLambda1);

  public static final ComposableLambdaImpl carouselLambda2 =
      new ComposableLambdaImpl(-1399702544, false,
          ComposableSingletons$ListingCarouselKt$lambda_2$1.listingCarouselLambda2);
}
