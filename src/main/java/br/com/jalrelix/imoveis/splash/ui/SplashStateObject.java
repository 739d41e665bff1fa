/*
 * A class with no members and one shared INSTANCE, created at class load.
 */
package br.com.jalrelix.imoveis.splash.ui;

public final class SplashStateObject {

    public static final SplashStateObject INSTANCE = new SplashStateObject();
}
