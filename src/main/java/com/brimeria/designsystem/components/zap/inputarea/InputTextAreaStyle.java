/*
 * Builds the style for multi-line text areas the same way the single-line input does. It creates a
 * base style from the same theme input tokens, then extends it with InputTextAreaStyle$provides$1,
 * so only that extension separates the two.
 */
package com.brimeria.designsystem.components.zap.inputarea;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.brimeria.designsystem.foundation.DesignSystemLocals;

import style.Style;
import style.StyleFactory;
import style.StyleProvider;
import theme.Theme;

public final class InputTextAreaStyle implements StyleProvider {

    public static final InputTextAreaStyle INSTANCE = new InputTextAreaStyle();

    @Override
    public final Style provides(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // One group for the provider, one for the base style lookup.
        composerImpl.d0(1226042380);
        composerImpl.d0(-1924349719);
        ((Theme) composerImpl.m(DesignSystemLocals.LocalTheme)).getClass();
        Style baseStyle = StyleFactory.create(Theme.tokens.input, composerImpl);
        composerImpl.u(false);
        // Applied after the base is created, so its settings override the shared input tokens.
        Style style = StyleFactory.extend(baseStyle, InputTextAreaStyle$provides$1.INSTANCE, composerImpl);
        composerImpl.u(false);
        return style;
    }
}
