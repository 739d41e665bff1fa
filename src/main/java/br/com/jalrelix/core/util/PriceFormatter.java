package br.com.jalrelix.core.util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Price and coordinate helpers of the listing screens: prices in Brazilian reais, coordinates
 * rounded to three decimals (about 100 m) before they are compared.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    /** Formats a price as "R$ 1.250,00"; a missing or zero price reads "Sob consulta". */
    public static String format(Number price) {
        if (price == null || price.doubleValue() == 0) {
            return "Sob consulta";
        }
        NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        currency.setMaximumFractionDigits(2);
        return currency.format(price.doubleValue());
    }

    public static double round(double value) {
        return Math.round(value * 1000d) / 1000d;
    }
}
