/*
 * The Medium button size as a singleton. Its provides method resolves the config through
 * ButtonSizeProvider inside a Compose replace group. equals accepts any MediumButtonSize and
 * hashCode is constant, so any further instance compares equal to INSTANCE.
 */
package com.brimeria.designsystem.components.button.size;

import androidx.compose.runtime.Composer;

import mo.ButtonSize;
import mo.ButtonSizeConfig;
import mo.ButtonSizeProvider;

public final class MediumButtonSize extends ButtonSize {
    public static final MediumButtonSize INSTANCE = new MediumButtonSize();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediumButtonSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final ButtonSizeConfig provides(Composer composer, int changed) {
        // startReplaceGroup must be paired with the endReplaceGroup below before returning, or the
        // composer's group structure is left unbalanced.
        composer.startReplaceGroup(-1884148245);
        ButtonSizeConfig config = ButtonSizeProvider.INSTANCE.resolve(ButtonSizeMediumProvides1Kt.getButtonSizeMediumProvides1(), composer, 0);
        composer.endReplaceGroup();
        return config;
    }

    @Override
    public final int hashCode() {
        return 184148664;
    }

    @Override
    public final String toString() {
        return "Medium";
    }
}
