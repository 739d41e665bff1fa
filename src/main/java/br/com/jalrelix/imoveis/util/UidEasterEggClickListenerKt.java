/*
 * Holds only one private constant, THRESHOLD, fixed at 4.
 */
package br.com.jalrelix.imoveis.util;

public final class UidEasterEggClickListenerKt {
   private static final int THRESHOLD = 4;
}
