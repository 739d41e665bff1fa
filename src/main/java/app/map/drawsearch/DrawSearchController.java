/*
 * Drives the map's pair of draw-search buttons and their first-run tooltips. After the first
 * layout, setupFilterLayout records the buttons' resting Y positions in MainActivity statics and
 * the screen height, then restores the look and placement for the current drawState. The idle,
 * active and done styles differ in tint and icon, and each moves the buttons with
 * changeFloatingButtonsY; active and done move the secondary button to screenHeight.
 * onDrawingEnded turns the shared drawnPoints into a polygon on the map, passes the points to
 * drawCallback and zooms to them, while cameraAnimating tracks the zoom through
 * DrawCameraCallback. DrawTooltipListener sets firstStepDone when the tooltip fade ends.
 */
package app.map.drawsearch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy;
import br.com.jalrelix.imoveis.mvvmlive.map.drawsearch.DrawSearch;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.ui.shapes.Triangle;
import br.com.jalrelix.imoveis.util.Util;

import androidx.activity.compose.CallbackRouter;

import app.databinding.AbstractMapFragmentBinding;
import app.databinding.MapPropertyBinding;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import logs.AppLogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Consumer;

public final class DrawSearchController implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Cast to MainActivity in setToolbarVisible and positionTooltips, so it must be a MainActivity
     * instance.
     */
    public Activity activity;
    public CallbackRouter drawCallback;
    public DrawSearch.DrawState drawState;
    public Consumer resultConsumer;
    /**
     * True from the animateCamera call in onDrawingEnded until DrawCameraCallback reports finish
     * or cancel.
     */
    public boolean cameraAnimating;
    /**
     * Set by a DrawTooltipListener built with a nonzero kind; nothing in this class reads it.
     */
    public boolean mapFirstStepDone;
    /**
     * Created lazily in positionTooltips and reused across calls; ended before a new fade and when
     * the button goes idle.
     */
    public AnimatorSet tooltipAnimator;
    /**
     * Once true, positionTooltips no longer schedules the tooltip fade; DrawTooltipListener kind 0
     * sets it.
     */
    public boolean firstStepDone;
    public MapPropertyBinding binding;
    /**
     * Display height in pixels, taken in setupFilterLayout; used as a Y value that puts the
     * secondary button's top edge at the screen bottom, out of view.
     */
    public int screenHeight;
    public GoogleMap googleMap;
    public AbstractMapFragmentBinding viewState;

    /**
     * Shows (VISIBLE, 0) or removes (GONE, 8) the draw tooltip text and share icon only when the
     * activity has a support action bar; the options menu is invalidated either way so it gets
     * rebuilt.
     */
    public final void setToolbarVisible(final boolean b) {
        final Object[] array = new Object[0];
        AppLogs.logger.log("MapaFragment:ativarToolbar", array);
        if (((MainActivity) this.activity).getSupportActionBar() != null) {
            if (b) {
                this.binding.txtDrawTooltip.setVisibility(0);
                this.binding.shareLocationIcon.setVisibility(0);
            } else {
                this.binding.txtDrawTooltip.setVisibility(8);
                this.binding.shareLocationIcon.setVisibility(8);
            }
        }
        this.activity.invalidateOptionsMenu();
    }

    public final void changeFloatingButtonsY(final float n, final float n2) {
        final Object[] array = new Object[0];
        AppLogs.logger.log("DrawSerch:changeYFloatingButtons", array);
        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        final AnimatorSet set = new AnimatorSet();
        // Only end values are given, so each button moves from its current Y to the target; the
        // property name comes from the string resource R.string.y and both animations share one
        // interpolator and start together.
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.primaryFab, this.activity.getString(R.string.y), new float[]{n});
        final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.binding.secondaryFab, this.activity.getString(R.string.y), new float[]{n2});
        set.playTogether(new Animator[]{ofFloat, ofFloat2});
        set.setInterpolator(interpolator);
        set.start();
    }

    // Centers the tooltips vertically on the buttons and fades them out after a delay
    public final void positionTooltips(final float n, final float n2, final float n3, final float n4) {
        final Object[] array = new Object[0];
        AppLogs.logger.log("DrawSerch:configTooltipPosition", array);
        final Triangle tooltipTriangle = this.binding.tooltipTriangle;
        // Centres each view on its button, using half the button width as the offset: for button Y
        // 1000, width 56 and view height 20 the view goes to 1000 + 28 - 10 = 1018; the view
        // height is halved with integer division.
        tooltipTriangle.setY(n2 / 2.0f + n - tooltipTriangle.getHeight() / 2);
        final MapPropertyBinding binding = this.binding;
        final View shareLocationText = binding.shareLocationText;
        shareLocationText.setY(n2 / 2.0f + n - shareLocationText.getHeight() / 2);
        final View tooltipRefTriangle = binding.tooltipRefTriangle;
        tooltipRefTriangle.setY(n4 / 2.0f + n3 - tooltipRefTriangle.getHeight() / 2);
        final View txtDrawOrRefTooltip = binding.txtDrawOrRefTooltip;
        txtDrawOrRefTooltip.setY(n4 / 2.0f + n3 - txtDrawOrRefTooltip.getHeight() / 2);
        if (this.tooltipAnimator == null) {
            this.tooltipAnimator = new AnimatorSet();
        }
        // Ending a started set fires DrawTooltipListener.onAnimationEnd, which sets firstStepDone,
        // so the fade below is then skipped.
        if (this.tooltipAnimator.isStarted() || this.tooltipAnimator.isRunning()) {
            this.tooltipAnimator.end();
        }
        final MainActivity mainActivity = (MainActivity) this.activity;
        final float initialSecondaryY = MainActivity.lastPosX;
        AppLogs.logger.log("DrawSerch:showFirstStepTooltip");
        if (!this.firstStepDone) {
            final AnimatorSet tooltipAnimator = this.tooltipAnimator;
            if (tooltipAnimator != null) {
                // Fades the four tooltip views to alpha 0 after a 5000 ms delay over 200 ms; the
                // kind-0 listener makes them visible at start and INVISIBLE at the end.
                tooltipAnimator.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.binding.tooltipTriangle, View.ALPHA, new float[]{0.0f}), ObjectAnimator.ofFloat(this.binding.shareLocationText, View.ALPHA, new float[]{0.0f}), ObjectAnimator.ofFloat(this.binding.tooltipRefTriangle, View.ALPHA, new float[]{0.0f}), ObjectAnimator.ofFloat(this.binding.txtDrawOrRefTooltip, View.ALPHA, new float[]{0.0f})});
                this.tooltipAnimator.setStartDelay(5000L);
                this.tooltipAnimator.setDuration(200L);
                try {
                    this.tooltipAnimator.addListener(new DrawTooltipListener(this, 0));
                    this.tooltipAnimator.start();
                }
                catch (Exception ex) {
                    // A failure to start the fade is only logged, leaving the tooltips as
                    // positioned.
                    AppLogs.logError(ex);
                }
            }
        }
    }

    // Runs once after layout: stores the buttons' initial positions and restores the drawing state
    public final void setupFilterLayout() {
        final MapPropertyBinding bindingCompat = this.binding;
        final Object[] array = new Object[0];
        AppLogs.logger.log("DrawSerch:filtroGlobalLayout", array);
        try {
            // The listener is removed first so later layout passes don't run this setup again; it
            // runs once per registration.
            Util.removeGlobalLayout(bindingCompat.secondaryFab.getViewTreeObserver(), this);
            // Positions are recorded only while both statics are still zero, so the first layout
            // wins and later controllers reuse them; note lastPosX takes the secondary button's Y
            // and lastPosY the primary's.
            if (MainActivity.lastPosY == 0.0f && MainActivity.lastPosX == 0.0f) {
                MainActivity.lastPosX = bindingCompat.secondaryFab.getY();
                MainActivity.lastPosY = bindingCompat.primaryFab.getY();
            }
            // The window service's default display gives the full screen size; only its height is
            // kept.
            final Display defaultDisplay = ((WindowManager) ZapApplicationLegacy.appContext.getSystemService("window")).getDefaultDisplay();
            final Point point = new Point();
            defaultDisplay.getSize(point);
            this.screenHeight = point.y;
            final FloatingActionButton primaryFab = bindingCompat.primaryFab;
            if (primaryFab != null) {
                // A finished drawing is shown with the red clear icon, the primary button placed
                // at the secondary's resting Y and the secondary animated to screenHeight.
                if (this.drawState == DrawSearch.DrawState.DONE) {
                    if (primaryFab != null) {
                        primaryFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ZapApplicationLegacy.appContext, R.color.red)));
                        bindingCompat.primaryFab.setColorFilter(Color.WHITE);
                        bindingCompat.primaryFab.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_recycler_single_card_clear));
                        bindingCompat.primaryFab.setY(MainActivity.lastPosX);
                        this.changeFloatingButtonsY(MainActivity.lastPosX, this.screenHeight);
                    }
                }
                else {
                    // Any other state only gets the orange icon filter here; the tint is left as
                    // is.
                    primaryFab.setColorFilter(Color.rgb(255, 90, 0));
                }
                // Runs after the setY above, so the tooltips follow the button's restored position
                // rather than its layout position.
                this.positionTooltips(bindingCompat.primaryFab.getY(), bindingCompat.primaryFab.getWidth(), bindingCompat.secondaryFab.getY(), bindingCompat.secondaryFab.getWidth());
            }
            AppLogs.logger.log("DrawSerch:keepDrawingState");
            try {
                // An active drawing is restored without animation (false), jumping the buttons
                // straight into place.
                if (this.drawState == DrawSearch.DrawState.ACTIVE) {
                    this.setDrawingButtonActive(false);
                }
            }
            catch (Exception ex) {
                AppLogs.logError(ex);
            }
        }
        catch (Exception ex2) {
            // Any failure in the setup is logged and swallowed, leaving the layout partly
            // configured.
            AppLogs.logError(ex2);
        }
    }

    /**
     * Switches the button to the clear style, draws the finished shape and hands its points on;
     * drawnPoints must hold at least one point, since LatLngBounds.Builder.build throws on an
     * empty builder and nothing here catches it.
     */
    public final void onDrawingEnded() {
        final Object[] array = new Object[0];
        AppLogs.logger.log("DrawSerch:onDrawingEnded", array);
        AppLogs.logger.log("DrawSerch:setDrawingButtonFinish");
        final MapPropertyBinding binding = this.binding;
        binding.primaryFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.red)));
        binding.primaryFab.setColorFilter(Color.WHITE);
        binding.primaryFab.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_recycler_single_card_clear));
        // Primary moves to the secondary's resting Y and the secondary to screenHeight, the same
        // placement as the active state.
        this.changeFloatingButtonsY(MainActivity.lastPosX, this.screenHeight);
        final GoogleMap googleMap = this.googleMap;
        if (googleMap != null) {
            // Clearing first removes every earlier overlay, so only the new polygon remains on the
            // map.
            googleMap.clear();
        }
        this.setToolbarVisible(true);
        final PolygonOptions addAll = new PolygonOptions().addAll(drawnPoints);
        final int color = ContextCompat.getColor(this.activity, R.color.secondary);
        // The polygon outline uses the secondary colour at 8 px stroke, with the secondaryNew
        // colour as fill.
        final PolygonOptions strokeWidth = addAll.strokeColor(color).strokeWidth(8.0f);
        final int color2 = ContextCompat.getColor(this.activity, R.color.secondaryNew);
        final PolygonOptions fillColor = strokeWidth.fillColor(color2);
        if (googleMap != null) {
            googleMap.addPolygon(fillColor);
        }
        // The state is DONE before drawCallback sees the points, so a later setupFilterLayout
        // restores the clear style.
        this.drawState = DrawSearch.DrawState.DONE;
        // The static drawnPoints list itself is passed, not a copy made here.
        this.drawCallback.updateItems(drawnPoints, true);
        AppLogs.logger.log("DrawSerch:ajustarZoomDesenho");
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Bounds grow to cover every polygon point; animateCamera fits them with zero padding.
        final Iterator<LatLng> iterator = fillColor.getPoints().iterator();
        while (iterator.hasNext()) {
            builder.include(iterator.next());
        }
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0), new DrawCameraCallback(this));
            // Set after the call; DrawCameraCallback resets it when the zoom finishes or is
            // cancelled.
            this.cameraAnimating = true;
        }
    }

    /**
     * Gray tint marks drawing in progress; b picks an animated move (true) or an immediate jump
     * (false) to the same positions.
     */
    public final void setDrawingButtonActive(final boolean b) {
        final Object[] array = new Object[0];
        AppLogs.logger.log("DrawSerch:setDrawingButtonActive", array);
        final FloatingActionButton primaryFab = this.binding.primaryFab;
        FloatingActionButton primaryFab2 = this.binding.primaryFab;
        if (primaryFab != null) {
            primaryFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.gray_47)));
            primaryFab2.setColorFilter(Color.WHITE);
        }
        if (b) {
            this.changeFloatingButtonsY(MainActivity.lastPosX, this.screenHeight);
        } else {
            if (primaryFab2 != null) {
                primaryFab2.setY(MainActivity.lastPosX);
            }
            // The secondary button is placed at screenHeight, below the visible area.
            this.binding.secondaryFab.setY((float) this.screenHeight);
        }
    }

    /**
     * Returns the button to its starting look; ending a running tooltip fade here also marks the
     * first step done through DrawTooltipListener.
     */
    public final void setDrawingButtonIdle() {
        final Object[] array = new Object[0];
        AppLogs.logger.log("DrawSerch:setDrawingButtonIdle", array);
        final AnimatorSet tooltipAnimator = this.tooltipAnimator;
        if (tooltipAnimator != null && (tooltipAnimator.isStarted() || this.tooltipAnimator.isRunning())) {
            this.tooltipAnimator.end();
        }
        final MapPropertyBinding binding = this.binding;
        binding.primaryFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.branco)));
        binding.primaryFab.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_recycler_single_card_draw));
        binding.primaryFab.setColorFilter(Color.rgb(255, 90, 0));
        // Both buttons animate back to the resting positions recorded in setupFilterLayout.
        this.changeFloatingButtonsY(MainActivity.lastPosY, MainActivity.lastPosX);
    }

    /**
     * Registered as a global layout listener; setupFilterLayout removes it on its first run.
     */
    @Override
    public final void onGlobalLayout() {
        this.setupFilterLayout();
    }

    /**
     * Static, so the points are shared by every controller; nothing in this class adds to or
     * clears it.
     */
    public static final ArrayList<LatLng> drawnPoints = new ArrayList<>();
}
