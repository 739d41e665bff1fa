/*
 * Builds a table indexed by the ordinal of each LocationSuggestionType constant, giving CITY 1,
 * NEIGHBORHOOD 2, MY_LOCATION 3 and STREET 4, so a switch can branch on small fixed numbers.
 */
package br.com.jalrelix.imoveis.map;

import com.jalderex.core.domain.entity.LocationSuggestionType;

/** Ordinal lookup table used when switching over {@link LocationSuggestionType}. */
public abstract class LocationSuggestionTypeMapping {
  public static final int[] $SwitchMap$com$jalderex$core$domain$entity$LocationSuggestionType;

  static {
    // The table is sized to the enum's current constant count, and any constant not set below
    // keeps 0; each write has its own try, so a constant missing at run time skips only its own
    // entry.
    int[] mapping = new int[LocationSuggestionType.values().length];
    try {
      mapping[LocationSuggestionType.CITY.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[LocationSuggestionType.NEIGHBORHOOD.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[LocationSuggestionType.MY_LOCATION.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[LocationSuggestionType.STREET.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$jalderex$core$domain$entity$LocationSuggestionType = mapping;
  }
}
