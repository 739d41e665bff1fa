/*
 * Draws a link text that runs a callback when tapped, with the text wrapped by lead tracking
 * before display. LinkText follows the Compose restart-group protocol. It records which arguments
 * changed in a bit mask and skips drawing when nothing changed. It also registers itself to be
 * re-run with the same arguments when its scope is invalidated.
 */
package br.com.jalrelix.imoveis.components.factory;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.brimeria.designsystem.foundation.DesignSystemLocals;
import com.brimeria.designsystem.foundation.typography.TypographySet;

import kotlin.jvm.functions.Function0;
import tracking.TrackingConfig;
import ui.lead.LeadTrackingUtils;

public abstract class ListingCardFactoryKt {
    public static final void LinkText(String text, Function0 onClick, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(14478150);
        // Bits 1 to 3 of changed describe text; when they are zero the composer is asked, giving 4
        // for changed or 2 for unchanged. Bits 4 to 6 do the same for onClick with 32 and 16.
        if ((changed & 14) == 0) {
            if (composerImpl.changed(text)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if (composerImpl.changedInstance(onClick)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Mask 91 covers both argument fields plus bit 0; a result of exactly 18 means text (2)
        // and onClick (16) are both reported unchanged, so the group may be skipped.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Remember the click handler so it is recreated only when onClick changes
            boolean onClickChanged = composerImpl.changed(onClick);
            Object rememberedClick = composerImpl.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ListingCardFactoryKt$LinkText$1$1(onClick);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Modifier modifier = ClickableKt.clickable-XHw0xAI$default(Modifier.Companion, false, null, null, (Function0) rememberedClick, 7, null);
            composerImpl.startReplaceGroup(672321352);
            AnnotatedString.Builder building = new AnnotatedString.Builder();
            LeadTrackingUtils.wrapWithTracking(building, TrackingConfig.DEFAULT, ComposableLambdaKt.composableLambda(composerImpl, -1392421824, true, new ListingCardFactoryKt$LinkText$2$1(text)), composerImpl, 392);
            AnnotatedString linkText = building.toAnnotatedString();
            composerImpl.endReplaceGroup();
            // Turns soft wrapping off and limits the text to one line, styled with the secondary
            // typography scale read from the design system locals.
            TextKt.Text-IbK3jfQ(linkText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, ((TypographySet) composerImpl.consume(DesignSystemLocals.LocalTypography)).secondary.getScale().getVariant().style, composerImpl, 0, 3120, 120828);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes LinkText with the original changed flags, so recomposing this scope
            // reuses the same text and callback.
            scope.updateScope(new ListingCardFactoryKt$LinkText$3(changed, text, onClick));
        }
    }
}
