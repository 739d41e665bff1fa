/*
 * Builds the style for single-line text inputs. It reads the theme local from the composer,
 * creates a base style from the theme's input tokens, then extends that base with
 * InputTextStyle$provides$1 and returns the result. One shared INSTANCE serves every caller.
 */
package com.brimeria.designsystem.components.zap.input;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.brimeria.designsystem.foundation.DesignSystemLocals;

import style.Style;
import style.StyleFactory;
import style.StyleProvider;
import theme.Theme;

public final class InputTextStyle implements StyleProvider {

    public static final InputTextStyle INSTANCE = new InputTextStyle();

    @Override
    public final Style provides(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // One group for the provider, one for the base style lookup.
        composerImpl.d0(1305915615);
        composerImpl.d0(99232060);
        ((Theme) composerImpl.m(DesignSystemLocals.LocalTheme)).getClass();
        Style baseStyle = StyleFactory.create(Theme.tokens.input, composerImpl);
        composerImpl.u(false);
        // The extension is layered over the input-token base, so anything it sets wins over the
        // token defaults.
        Style style = StyleFactory.extend(baseStyle, InputTextStyle$provides$1.INSTANCE, composerImpl);
        composerImpl.u(false);
        return style;
    }
}
