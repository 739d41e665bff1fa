/*
 * Holds only one private float constant, DEFAULT_CUSTOM_METRIC_VALUE, set to 1.
 */
package br.com.jalrelix.imoveis.util.events;

public final class EventosUtilKt {
   private static final float DEFAULT_CUSTOM_METRIC_VALUE = 1.0F;
}
