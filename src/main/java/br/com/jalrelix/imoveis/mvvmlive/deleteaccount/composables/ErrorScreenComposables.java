package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached composable lambda instance used by the error screen. */
public abstract class ErrorScreenComposables {

  /**
   * Created once at class load and shared by every use of the screen.
   */
  public static final ComposableLambdaImpl errorLambda1 =
      new ComposableLambdaImpl(90276560, false,
          ErrorScreenLambda1Kt.getErrorScreenLambda1());
}
