package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached composable lambda instance used by the delete-account screen. */
public abstract class DeleteAccountScreenComposables {

  /**
   * Created once at class load and shared by every use of the screen.
   */
  public static final ComposableLambdaImpl screenLambda1 =
      new ComposableLambdaImpl(196966546, false,
          DeleteAccountScreenLambda1Kt.getDeleteAccountScreenLambda1());
}
