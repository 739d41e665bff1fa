/*
 * One shared INSTANCE, built at class load, marks the finished splash destination.
 */
package br.com.jalrelix.imoveis.splash.ui;

public final class SplashFinished extends SplashDestination {

    public static final SplashFinished INSTANCE = new SplashFinished();
}
