package br.com.jalrelix.imoveis.mvvmlive.pdp;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached composable lambda instance used by the PDP activity. */
public abstract class PdpActivityComposables {

  /**
   * Created once at class load and shared by every use of the activity.
   */
  public static final ComposableLambdaImpl pdpLambda1 =
      new ComposableLambdaImpl(-665149666, false,
          ComposableSingletons$PdpActivityKt$lambda_1$1.INSTANCE);
}
