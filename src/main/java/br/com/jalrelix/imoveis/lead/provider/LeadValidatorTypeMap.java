/*
 * Builds, once at class load, a table from each ValidatorType ordinal to a case number from 1 to
 * 5, so indexing it with ordinal() gives the number to branch on. Constants with no entry keep 0.
 */
package br.com.jalrelix.imoveis.lead.provider;

import com.brimeria.lead.model.ValidatorType;

public abstract class LeadValidatorTypeMap {

    public static final int[] $SwitchMap$com$brimeria$lead$model$ValidatorType;

    static {
        int[] mapping = new int[ValidatorType.values().length];
        // Each assignment sits in its own try, so a constant that cannot be resolved at run time
        // throws NoSuchFieldError only for itself; that slot stays 0 and the rest still fill.
        try {
            mapping[ValidatorType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidatorType.PHONE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidatorType.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidatorType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidatorType.MESSAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brimeria$lead$model$ValidatorType = mapping;
    }
}
