/*
 * Creates two ComposableLambdaImpl instances once, when the class loads, each wrapping a lambda
 * taken from its own getter, so the delete-account nav host reuses the same objects on every
 * composition.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached composable lambda instances used by the delete-account nav host. */
public abstract class DeleteAccountNavHostComposables {

  public static final ComposableLambdaImpl navHostLambda1 =
      new ComposableLambdaImpl(-758915293, false,
          DeleteAccountNavHostLambda1Kt.getDeleteAccountNavHostLambda1());

  public static final ComposableLambdaImpl navHostLambda2 =
      new ComposableLambdaImpl(-575642555, false,
          DeleteAccountNavHostLambda2Kt.getDeleteAccountNavHostLambda2());
}
