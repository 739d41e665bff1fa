/*
 * Holds only one private String constant, REFERENCE_POINT_KEY, and nothing else.
 */
package br.com.jalrelix.imoveis.util;

public final class UserKt {
   private static final String REFERENCE_POINT_KEY = "PontoReferencia";
}
