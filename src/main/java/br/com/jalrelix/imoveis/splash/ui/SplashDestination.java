/*
 * Abstract base, with no members, for splash navigation targets such as SplashFinished.
 */
package br.com.jalrelix.imoveis.splash.ui;

public abstract class SplashDestination {
}
