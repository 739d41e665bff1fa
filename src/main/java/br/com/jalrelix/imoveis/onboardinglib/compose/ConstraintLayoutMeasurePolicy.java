/*
 * Measures a Compose ConstraintLayout and returns its layout result, choosing the placement block
 * by an integer variant fixed at construction. measure reads startState, runs the Measurer over
 * the children with the ConstraintSetForInlineDsl, reads endState, unpacks the measured size, and
 * hands layout a placement object built around the same Measurer. All nine branches share these
 * steps and differ only in which placement class they construct. Because both states are read
 * inside measure, Compose re-measures when either of them changes.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.core.widgets.Optimizer;

import com.jalderex.rentalsscheduler.composables.SelectDateKt$SelectDate$$inlined$ConstraintLayout$2$1;
import com.brimeria.zap.views.imagegallery.ui.GalleryKt$CounterGallery$lambda$5$$inlined$ConstraintLayout$2$1;
import com.brimeria.zap.views.imagegallery.ui.GalleryKt$IndicatorGallery$lambda$11$$inlined$ConstraintLayout$2$1;
import com.brimeria.zap.views.imagegallery.ui.GalleryKt$OnlyFirstImageGallery$lambda$16$$inlined$ConstraintLayout$2$1;
import com.jallelin.resultpage.ui.compose.CircleProgressIndicatorKt$ResultPageCircularProgressIndicator$$inlined$ConstraintLayout$2$1;
import com.jallelin.resultpage.ui.compose.CustomSnackbarKt$CustomSnackBar$$inlined$ConstraintLayout$2$1;

import java.util.Collections;
import java.util.List;

/**
 * Shared ConstraintLayout measure policy; {@code variant} selects which screen's placement block is used.
 */
public final class ConstraintLayoutMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the caller. Values 0 to 7 select fixed branches, and every other int, negative ones
     * included, reaches the default branch.
     */
    public final int variant;
    /**
     * Read only for its side effect at the start of measure; the value itself is discarded.
     */
    public final MutableState startState;
    /**
     * Holds the Measurer: it computes the size in measure and is then passed to the placement
     * object, so placement gets the instance that just measured the children.
     */
    public final Measurer constraintSet;
    /**
     * The ConstraintSetForInlineDsl that performMeasure receives as the constraint description; it
     * is never passed to a placement object.
     */
    public final ConstraintSetForInlineDsl measurer;
    /**
     * Read after measuring, again only for the read itself; the returned value is unused.
     */
    public final MutableState endState;

    /**
     * Stores the five arguments unchanged. The Measurer is the second parameter and the
     * ConstraintSetForInlineDsl the third, following the field types rather than the field names,
     * so call sites must keep that order.
     */
    public ConstraintLayoutMeasurePolicy(MutableState startState, Measurer constraintSet, ConstraintSetForInlineDsl measurer, MutableState endState, int variant) {
        this.variant = variant;
        this.startState = startState;
        this.constraintSet = constraintSet;
        this.measurer = measurer;
        this.endState = endState;
    }

    /**
     * Builds the result for one measurement pass. list holds the child measurables and constraints
     * the packed incoming constraints, and both are forwarded to performMeasure unchanged.
     */
    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // Only the placement class varies between branches, so any change to the measuring steps
        // must be repeated in all nine blocks to keep the variants consistent.
        switch (variant) {
            case 0:
                {
                    // Reading the state inside measure makes Compose observe it, so a change to
                    // startState schedules a new measurement. Dropping the read removes that
                    // trigger.
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    // Returns width and height packed into one long, with the width in the upper
                    // 32 bits as the unpacking below shows. OPTIMIZATION_STANDARD selects the
                    // solver's standard optimization flags.
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    // Also observed inside measure, so a change to endState triggers
                    // re-measurement as well.
                    endState.getValue();
                    // Unpacks the size: for layoutSize = (300L << 32) | 200, the shift gives width
                    // 300 and the mask gives height 200. The empty map means no alignment lines
                    // are reported.
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new BrandPageKt$BrandPage$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
            case 1:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new OnBoardingScreenKt$OnBoardingScreen$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
            case 2:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new TransactionCardKt$TransactionCard$1$invoke$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
            case 3:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new SelectDateKt$SelectDate$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
            case 4:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new GalleryKt$CounterGallery$lambda$5$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
            case 5:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new GalleryKt$IndicatorGallery$lambda$11$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
            case 6:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new GalleryKt$OnlyFirstImageGallery$lambda$16$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
            case 7:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new CircleProgressIndicatorKt$ResultPageCircularProgressIndicator$$inlined$ConstraintLayout$2$1(constraintSet,
                            list));
                }
            // Reached by every variant other than 0 through 7, including out-of-range values, so
            // an unexpected variant uses this placement block instead of failing.
            default:
                {
                    startState.getValue();
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    ConstraintSetForInlineDsl measurer = this.measurer;
                    long layoutSize = constraintSet.performMeasure(constraints, layoutDirection, measurer, list, Optimizer.OPTIMIZATION_STANDARD);
                    endState.getValue();
                    // A new placement object is built on every measure call, holding the Measurer
                    // and the list that layout uses when it places the children.
                    return scope.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), Collections.emptyMap(),
                            new CustomSnackbarKt$CustomSnackBar$$inlined$ConstraintLayout$2$1(constraintSet, list));
                }
        }
    }
}
