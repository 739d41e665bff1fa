/*
 * A checked throwable with no fields or message; it extends Throwable directly.
 */
package br.com.jalrelix.imoveis.mvvmlive.loader;

public final class FingerprintException extends Throwable {}
