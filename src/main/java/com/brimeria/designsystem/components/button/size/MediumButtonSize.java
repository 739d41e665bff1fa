package com.brimeria.designsystem.components.button.size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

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
        // Any MediumButtonSize equals any other, so a second instance still matches INSTANCE.
        if (!(obj instanceof MediumButtonSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final ButtonSizeConfig provides(Composer composer) {
        ((ComposerImpl) composer).d0(-1884148245);
        ButtonSizeConfig config = ButtonSizeProvider.INSTANCE.resolve(ButtonSize$Medium$provides$1.f, (ComposerImpl) composer);
        ((ComposerImpl) composer).u(false);
        return config;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so equal instances always hash alike. Keep it fixed while equals
        // accepts every instance.
        return 184148664;
    }

    @Override
    public final String toString() {
        return "Medium";
    }
}
