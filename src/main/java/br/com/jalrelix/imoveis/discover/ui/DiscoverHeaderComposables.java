/*
 * Holds the discover header's outlined button content as one shared composable lambda that does
 * not track recomposition.
 */
package br.com.jalrelix.imoveis.discover.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DiscoverHeaderComposables {
    public static final ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(-707812251, false, DiscoverHeaderOutlinedButtonLambdaKt.getDiscoverHeaderOutlinedButtonLambda());
}
