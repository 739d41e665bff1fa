/*
 * Listens to the tooltip fade started by DrawSearchController and finishes it according to kind.
 * For kind 0 the start makes all four tooltip views visible and the end hides them, persists
 * FIRST_STEP via PrefsUtil.gravar and sets firstStepDone. Other kinds only log at start and on end
 * hide two views, persist DRAW_FIRST_STEP and set mapFirstStepDone. Cancel and repeat only log.
 */
package app.map.drawsearch;

import android.animation.Animator;

import br.com.jalrelix.imoveis.util.PrefsUtil;

import logs.AppLogs;

public final class DrawTooltipListener implements Animator.AnimatorListener {
    public final DrawSearchController owner;
    // 0: draw-search tooltips, anything else: map tooltips
    public final int kind;

    public DrawTooltipListener(DrawSearchController owner, int kind) {
        // positionTooltips is the constructor's caller shown here, and it passes 0.
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator n0) {
        switch (this.kind) {
            case 0:
                final Object[] array = new Object[0];
                AppLogs.logger.log("DrawSerch:onAnimationCancel", array);
                return;
            default:
                final Object[] array2 = new Object[0];
                AppLogs.logger.log("MapaFragment:onAnimationCancel", array2);
        }
    }

    @Override
    public final void onAnimationEnd(Animator n0) {
        switch (this.kind) {
            case 0:
                final Object[] array = new Object[0];
                AppLogs.logger.log("DrawSerch:onAnimationEnd", array);
                // Also reached when the set is stopped early with end(), so the flag is stored
                // even if the 5 s delay never ran out.
                PrefsUtil.gravar("FIRST_STEP", true);
                final DrawSearchController owner = this.owner;
                owner.firstStepDone = true;
                // INVISIBLE (4) hides the views but keeps their layout space, unlike GONE.
                owner.binding.tooltipTriangle.setVisibility(4);
                owner.binding.shareLocationText.setVisibility(4);
                owner.binding.tooltipRefTriangle.setVisibility(4);
                owner.binding.txtDrawOrRefTooltip.setVisibility(4);
                return;
            default:
                final Object[] array2 = new Object[0];
                AppLogs.logger.log("MapaFragment:onAnimationEnd", array2);
                PrefsUtil.gravar("DRAW_FIRST_STEP", true);
                final DrawSearchController owner2 = this.owner;
                owner2.mapFirstStepDone = true;
                // Only the reference triangle and its text are hidden; the other two tooltip views
                // stay as they are.
                owner2.binding.tooltipRefTriangle.setVisibility(4);
                owner2.binding.txtDrawOrRefTooltip.setVisibility(4);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator n0) {
        switch (this.kind) {
            case 0:
                final Object[] array = new Object[0];
                AppLogs.logger.log("DrawSerch:onAnimationRepeat", array);
                return;
            default:
                final Object[] array2 = new Object[0];
                AppLogs.logger.log("MapaFragment:onAnimationRepeat", array2);
        }
    }

    @Override
    public final void onAnimationStart(Animator n0) {
        switch (this.kind) {
            case 0:
                final DrawSearchController owner = this.owner;
                final Object[] array = new Object[0];
                AppLogs.logger.log("DrawSerch:onAnimationStart", array);
                try {
                    // VISIBLE (0) undoes the INVISIBLE set when an earlier fade ended.
                    owner.binding.tooltipTriangle.setVisibility(0);
                    owner.binding.shareLocationText.setVisibility(0);
                    owner.binding.tooltipRefTriangle.setVisibility(0);
                    owner.binding.txtDrawOrRefTooltip.setVisibility(0);
                }
                catch (Exception exception) {
                    // A failure is logged and not rethrown, so the animation goes on.
                    AppLogs.logError(exception);
                }
                return;
            default:
                final Object[] array2 = new Object[0];
                AppLogs.logger.log("MapaFragment:onAnimationStart", array2);
        }
    }
}
