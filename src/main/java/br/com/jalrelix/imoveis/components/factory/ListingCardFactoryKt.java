package br.com.jalrelix.imoveis.components.factory;

import androidx.compose.foundation.d_2;
import androidx.compose.material.x2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.r1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.n_2;
import androidx.compose.ui.text.f_2;

import com.brimeria.designsystem.foundation.DesignSystemLocals;
import com.brimeria.designsystem.foundation.typography.TypographySet;

import pt.a_2;
import tracking.TrackingConfig;
import ui.lead.LeadTrackingUtils;

public abstract class ListingCardFactoryKt {
    public static final void LinkText(String text, a_2 onClick, Composer composer, int changed) {
        int dirty;
        o_2 composerImpl = (o_2) composer;
        composerImpl.e0(14478150);
        if ((changed & 14) == 0) {
            if (composerImpl.h(text)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if (composerImpl.j(onClick)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((dirty & 91) == 18 && composerImpl.H()) {
            composerImpl.W();
        } else {
            // Remember the click handler so it is recreated only when onClick changes
            boolean onClickChanged = composerImpl.h(onClick);
            Object rememberedClick = br.com.jalrelix.imoveis.R();
            if (onClickChanged || rememberedClick == k_2.a) {
                rememberedClick = new ListingCardFactoryKt$LinkText$1$1(onClick);
                composerImpl.m0(rememberedClick);
            }
            Modifier modifier = d_2.l(n_2.b, false, null, (a_2) rememberedClick, 7);
            composerImpl.d0(672321352);
            androidx.compose.ui.text.c_2 building = new androidx.compose.ui.text.c_2();
            LeadTrackingUtils.wrapWithTracking(building, TrackingConfig.DEFAULT, androidx.compose.runtime.internal.b_2.b(composerImpl, -1392421824, new ListingCardFactoryKt$LinkText$2$1(text)), composerImpl, 392);
            f_2 linkText = building.h();
            composerImpl.u(false);
            x2_2.c(linkText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, ((TypographySet) composerImpl.m(DesignSystemLocals.LocalTypography)).secondary.getScale().getVariant().style, composerImpl, 0, 3120, 120828);
        }
        r1_2 scope = composerImpl.y();
        if (scope != null) {
            scope.d = new ListingCardFactoryKt$LinkText$3(changed, text, onClick);
        }
    }
}
