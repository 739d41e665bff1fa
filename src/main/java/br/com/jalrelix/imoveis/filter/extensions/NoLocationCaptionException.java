/*
 * Unchecked exception with no message or fields; code that catches IllegalArgumentException also
 * catches it.
 */
package br.com.jalrelix.imoveis.filter.extensions;

public final class NoLocationCaptionException extends IllegalArgumentException {}
