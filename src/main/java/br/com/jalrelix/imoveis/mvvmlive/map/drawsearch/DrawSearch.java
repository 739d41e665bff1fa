/*
 * Runs the draw-on-map search. A button cycles a three-state machine, IDLE, ACTIVE and DONE. In
 * ACTIVE, touches become map coordinates drawn as a growing polyline, and lifting the finger
 * closes them into a polygon, zooms the camera to it and hands the points to the listener with the
 * flag true. Cancelling from ACTIVE or clearing from DONE returns to IDLE and reports the stored
 * points with false. A timed tooltip appears the first time drawing is activated. Layout passes
 * registered by observeLayout reposition the button, the layout view and the tooltips from Y
 * values saved in MainActivity. Touches reach the drawing code only after initDrawing.
 */
package br.com.jalrelix.imoveis.mvvmlive.map.drawsearch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import common.logging.Logger;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.MapBinding;
import br.com.jalrelix.imoveis.databinding.DrawViews;
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.Analytics2;
import br.com.jalrelix.imoveis.util.DrawerUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class DrawSearch implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Transitions: onDrawClick moves IDLE to ACTIVE, ACTIVE to IDLE and DONE to IDLE;
     * finishDrawing moves ACTIVE to DONE.
     */
    private DrawState state = DrawState.IDLE;
    /**
     * True while the camera zooms to a finished drawing; onDrawClick ignores clicks in IDLE during
     * that time.
     */
    boolean cameraAnimating;
    /**
     * Set when the draw tooltip finishes fading; until then every activation from IDLE shows the
     * tooltip again. It starts false for each new instance.
     */
    boolean drawTooltipShown;
    DrawViews views;
    private GoogleMap map;
    private MapBinding binding;
    private AnimatorSet tooltipAnimator;

    private Activity activity;
    private DrawSearchListener listener;

    private boolean tooltipReady;
    private boolean firstStepShown;
    private int screenHeight;

    /**
     * Static, so every instance shares one list. The list holds the last drawing until the next
     * touch-down clears it, and those points are what cancel and clear pass to the listener.
     */
    private static List<LatLng> drawnPoints = new ArrayList<>();

    public DrawSearch(@NonNull final MapBinding binding, @NonNull final DrawViews views, @NonNull final Activity activity,
                      @NonNull final GoogleMap map, @NonNull final DrawSearchListener listener) {
        this.binding = binding;
        this.views = views;
        this.activity = activity;
        this.map = map;
        this.listener = listener;
    }

    public final void onDrawClick() {
        Logger.log("DrawSerch:onDrawClick");

        switch (state) {
            case IDLE:
                // A click during the zoom animation is dropped and the state stays IDLE.
                if (cameraAnimating) return;
                Logger.log("DrawSerch:activateDrawing");

                if (!drawTooltipShown) {
                    String text = activity.getString(R.string.txt_draw_tooltip);
                    Logger.log("MapaFragment:showDrawTooltip");
                    if (views.tooltipArrow != null && views.tooltipText != null) {
                        Logger.log("MapaFragment:initTooltips");
                        views.buttonArrow.setFillColor(R.color.transparent_seventy_black);
                        views.tooltipArrow.setFillColor(R.color.transparent_seventy_black);
                        views.buttonTooltip.setBackgroundResource(R.drawable.rounded_corner_black);
                        views.tooltipText.setBackgroundResource(R.drawable.rounded_corner_black);
                    }
                    // A tooltip fade still pending is ended before a new set replaces it; ending
                    // an animator runs its end listeners, which hide the tooltip views.
                    if (tooltipAnimator == null) tooltipAnimator = new AnimatorSet();
                    if (tooltipAnimator.isStarted() || tooltipAnimator.isRunning()) {
                        tooltipAnimator.end();
                    }
                    tooltipAnimator = new AnimatorSet();

                    views.tooltipText.setText(text);
                    views.tooltipArrow.setAlpha(1f);
                    views.tooltipText.setAlpha(1f);
                    views.tooltipArrow.setVisibility(View.VISIBLE);
                    views.tooltipText.setVisibility(View.VISIBLE);

                    // Both tooltip views stay fully opaque for the 5000 ms start delay, then fade
                    // to transparent over 200 ms. When the fade ends they are hidden and the shown
                    // flag is stored.
                    tooltipAnimator.playTogether(ObjectAnimator.ofFloat(views.tooltipArrow, View.ALPHA, 0f), ObjectAnimator.ofFloat(views.tooltipText, View.ALPHA, 0f));
                    tooltipAnimator.setStartDelay(5000);
                    tooltipAnimator.setDuration(200);
                    tooltipAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            Logger.log("MapaFragment:onAnimationStart");
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            Logger.log("MapaFragment:onAnimationEnd");
                            Preferences.putBoolean("DRAW_FIRST_STEP", true);
                            drawTooltipShown = true;
                            views.tooltipArrow.setVisibility(View.INVISIBLE);
                            views.tooltipText.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            Logger.log("MapaFragment:onAnimationCancel");
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                            Logger.log("MapaFragment:onAnimationRepeat");
                        }
                    });
                    tooltipAnimator.start();
                }
                // Any earlier polygon or line is removed before a new drawing starts.
                if (map != null) map.clear();
                setToolbarActive(false);
                setButtonActive(true);
                state = DrawState.ACTIVE;
                break;
            case ACTIVE:
                Logger.log("DrawSerch:cancelDrawing");
                resetDrawingButton();
                state = DrawState.IDLE;
                setToolbarActive(true);
                // Cancelling reports the stored points with false; nothing here clears the list,
                // so these are the points of the last finished drawing, if any.
                listener.drawSearchLoadListings(drawnPoints, false);
                break;
            case DONE:
                Logger.log("DrawSerch:finishDrawing");
                // Clearing a finished drawing wipes the map, restores the idle button and toolbar,
                // then reports with false.
                if (map != null) map.clear();
                resetDrawingButton();
                setToolbarActive(true);
                state = DrawState.IDLE;
                listener.drawSearchLoadListings(drawnPoints, false);
                break;
        }
    }

    public final void observeLayout() {
        // Registers this object. The removal inside updateLayout unregisters it, so updateLayout
        // runs once per call.
        views.layoutView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        updateLayout();
    }

    private void updateLayout() {
        Logger.log("DrawSerch:filtroGlobalLayout");

        // Any exception during this pass is logged and dropped, leaving the views wherever they
        // were when it happened.
        try {
            ViewUtils.removeLayoutListener(views.layoutView.getViewTreeObserver(), this);

            //Layout Y não carregado
            if (MainActivity.lastPosY == 0 && MainActivity.lastPosX == 0) {
                MainActivity.lastPosX = views.layoutView.getY();
                MainActivity.lastPosY = views.drawButton.getY();
            }
            //Tamanho da tela para a view ficar abaixo dela e animar para cima depois
            final Display display = ((WindowManager) ZapApplicationLegacy.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            // Screen height is the Y that places the layout view just below the visible screen.
            screenHeight = size.y;
            //Resetar estado do botão
            if (views.drawButton != null) {
                // A relayout in DONE reapplies the finished look and slides the layout view off
                // screen again.
                if (state == DrawState.DONE) {
                    if (views.drawButton != null) {
                        views.drawButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ZapApplicationLegacy.appContext, R.color.red)));
                        views.drawButton.setColorFilter(ContextCompat.getColor(activity, android.R.color.white));
                        views.drawButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_desenho_mapa_remove));
                        views.drawButton.setY(MainActivity.lastPosX);
                        animateButtonsY(MainActivity.lastPosX, screenHeight);
                    }
                } else {
                    views.drawButton.setColorFilter(Color.rgb(255, 90, 0));
                }
                // Each tooltip piece is centred vertically on its anchor. With buttonY 100, button
                // height 56 and an arrow 20 high, the arrow's Y becomes 100 + 28 - 10 = 118.
                if (!firstStepShown || !drawTooltipShown || !tooltipReady) {
                    final float buttonY = views.drawButton.getY();
                    final float buttonHeight = views.drawButton.getHeight();
                    final float layoutY = views.layoutView.getY();
                    final float layoutHeight = views.layoutView.getHeight();
                    Logger.log("DrawSerch:configTooltipPosition");
                    views.buttonArrow.setY(buttonY + buttonHeight / 2 - views.buttonArrow.getHeight() / 2);
                    views.buttonTooltip.setY(buttonY + buttonHeight / 2 - views.buttonTooltip.getHeight() / 2);
                    views.tooltipArrow.setY(layoutY + layoutHeight / 2 - views.tooltipArrow.getHeight() / 2);
                    views.tooltipText.setY(layoutY + layoutHeight / 2 - views.tooltipText.getHeight() / 2);
                    if (tooltipAnimator == null) tooltipAnimator = new AnimatorSet();
                    if (tooltipAnimator.isStarted() || tooltipAnimator.isRunning()) {
                        tooltipAnimator.end();
                    }

                    // The first-step tooltip is shown only while the stored FIRST_STEP flag reads
                    // false.
                    if (!br.com.jalrelix.imoveis.util.PrefsUtil.lerBoolean("FIRST_STEP")) showFirstStepTooltip();
                }
            }
            Logger.log("DrawSerch:keepDrawingState");

            try {
                // Restores the ACTIVE placement without animation, since setButtonActive(false)
                // sets both Y values directly.
                if (state == DrawState.ACTIVE) setButtonActive(false);
            } catch (Exception e) {
                Logger.error(e);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    private void showFirstStepTooltip() {
        Logger.log("DrawSerch:showFirstStepTooltip");
        // Returns early once this instance has already shown the first-step tooltip, and also when
        // no animator exists.
        if (firstStepShown) return;
        if (tooltipAnimator != null) {

            // All four tooltip views fade together: they become visible when the set starts and
            // fade over 200 ms after the 5000 ms delay.
            tooltipAnimator.playTogether(ObjectAnimator.ofFloat(views.buttonArrow, View.ALPHA, 0f), ObjectAnimator.ofFloat(views.buttonTooltip, View.ALPHA, 0f),
                    ObjectAnimator.ofFloat(views.tooltipArrow, View.ALPHA, 0f), ObjectAnimator.ofFloat(views.tooltipText, View.ALPHA, 0f));
            tooltipAnimator.setStartDelay(5000);
            tooltipAnimator.setDuration(200);
            try {
                tooltipAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        Logger.log("DrawSerch:onAnimationStart");
                        try {
                            views.buttonArrow.setVisibility(View.VISIBLE);
                            views.buttonTooltip.setVisibility(View.VISIBLE);
                            views.tooltipArrow.setVisibility(View.VISIBLE);
                            views.tooltipText.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        Logger.log("DrawSerch:onAnimationEnd");
                        // Storing the flag and setting firstStepShown keep this tooltip from being
                        // shown again.
                        Preferences.putBoolean("FIRST_STEP", true);
                        firstStepShown = true;
                        views.buttonArrow.setVisibility(View.INVISIBLE);
                        views.buttonTooltip.setVisibility(View.INVISIBLE);
                        views.tooltipArrow.setVisibility(View.INVISIBLE);
                        views.tooltipText.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        Logger.log("DrawSerch:onAnimationCancel");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        Logger.log("DrawSerch:onAnimationRepeat");
                    }
                });
                tooltipAnimator.start();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initDrawing() {
        Logger.log("DrawSerch:initDraw");
        // Every touch in this area goes to handleDrawing. It returns false outside ACTIVE, so the
        // event is not consumed then; in ACTIVE it returns true even when an exception is logged.
        binding.drawTouchArea.setOnTouchListener((view, event) -> onTouch(view, event));
    }

    private boolean onTouch(View view, MotionEvent event) {
        return handleDrawing(event);
    }

    /**
     * Ends any pending tooltip fade, restores the idle look, and animates the button to lastPosY
     * and the layout view to lastPosX.
     */
    private void resetDrawingButton() {
        Logger.log("DrawSerch:setDrawingButtonIdle");
        if (tooltipAnimator != null) {
            if (tooltipAnimator.isStarted() || tooltipAnimator.isRunning()) {
                tooltipAnimator.end();
            }
        }
        views.drawButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.branco)));
        views.drawButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_desenho_mapa));
        views.drawButton.setColorFilter(Color.rgb(255, 90, 0));
        animateButtonsY(MainActivity.lastPosY, MainActivity.lastPosX);
    }

    /**
     * Animates the property named by R.string.y on both views together, with ease-in-out timing
     * and the default duration.
     */
    private void animateButtonsY(final float buttonDestY, final float layoutDestY) {
        Logger.log("DrawSerch:changeYFloatingButtons");
        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        final AnimatorSet transY = new AnimatorSet();
        transY.playTogether(ObjectAnimator.ofFloat(views.drawButton, activity.getString(R.string.y), buttonDestY), ObjectAnimator.ofFloat(views.layoutView, activity.getString(R.string.y), layoutDestY));
        transY.setInterpolator(interpolator);
        transY.start();
    }

    /**
     * Switches the button to its finished look and slides the layout view off screen. It then
     * replaces the drawn lines with a filled polygon, sets DONE and reports the points with true
     * before zooming to them.
     */
    private void finishDrawing() {
        Logger.log("DrawSerch:onDrawingEnded");

        Logger.log("DrawSerch:setDrawingButtonFinish");
        views.drawButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.red)));
        views.drawButton.setColorFilter(ContextCompat.getColor(activity, android.R.color.white));
        views.drawButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_desenho_mapa_remove));
        animateButtonsY(MainActivity.lastPosX, screenHeight);

        if (map != null) map.clear();
        setToolbarActive(true);

        // The polygon is built from the same list that collected the touch points, so its outline
        // joins the last point back to the first.
        PolygonOptions polygonOptions = new PolygonOptions().addAll(drawnPoints).strokeColor(ContextCompat.getColor(activity, R.color.blue_two))
                        .strokeWidth(8f).fillColor(ContextCompat.getColor(activity, R.color.blue_two_fourty));
        map.addPolygon(polygonOptions);
        state = DrawState.DONE;
        listener.drawSearchLoadListings(drawnPoints, true);
        Logger.log("DrawSerch:ajustarZoomDesenho");
        //Zoom map no desenho
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The camera fits the polygon's bounding box with zero padding. cameraAnimating stays true
        // until the callback's finish or cancel clears it, which blocks reactivation in
        // onDrawClick.
        for (LatLng point : polygonOptions.getPoints()) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                cameraAnimating = false;
            }

            @Override
            public void onCancel() {
                cameraAnimating = false;
            }
        });
        cameraAnimating = true;
    }

    /**
     * Gives the button its active colours. true animates the button to lastPosX and the layout
     * view off screen; false sets the same positions at once, as a relayout needs.
     */
    private void setButtonActive(boolean isDrawing) {
        Logger.log("DrawSerch:setDrawingButtonActive");
        if (views.drawButton != null) {
            views.drawButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.green)));
            views.drawButton.setColorFilter(ContextCompat.getColor(activity, android.R.color.white));
        }
        if (isDrawing) {
            animateButtonsY(MainActivity.lastPosX, screenHeight);

        } else {
            if (views.drawButton != null) {
                views.drawButton.setY(MainActivity.lastPosX);
            }
            views.layoutView.setY(screenHeight);
        }
    }

    /**
     * true restores the drawer indicator, app title and filter and search buttons; false disables
     * the indicator, shows the drawing title and removes both buttons. The title and buttons
     * change only when a support action bar exists, but the indicator and the menu rebuild happen
     * either way.
     */
    private void setToolbarActive(boolean active) {
        //Configurar toolbar
        Logger.log("MapaFragment:ativarToolbar");

        DrawerUtils.drawerToggle.setDrawerIndicatorEnabled(active);
        if (((MainActivity) activity).getSupportActionBar() != null) {
            if (active) {
                ((MainActivity) activity).toolbar.setTitle(R.string.app_name);
                views.filterButton.setVisibility(View.VISIBLE);
                views.searchButton.setVisibility(View.VISIBLE);
            } else {
                ((MainActivity) activity).toolbar.setTitle(R.string.lbl_toolbar_desenho);
                views.filterButton.setVisibility(View.GONE);
                views.searchButton.setVisibility(View.GONE);
            }
        }
        activity.invalidateOptionsMenu();
    }

    private boolean handleDrawing(MotionEvent event) {
        Logger.log("MapaFragment:drawing");

        try {
            //Status = Desenhando
            if (state != DrawState.ACTIVE) return false;

            // Each event first converts the touch's screen position to a map point and appends it
            // to both lists. ACTION_DOWN then clears them, so a stroke starts empty and its first
            // stored point comes from the first move.
            final int x = Math.round(event.getX());
            final int y = Math.round(event.getY());
            Analytics2.setProjection(map.getProjection());
            final Point coords = new Point(x, y);
            LatLng latLong = map.getProjection().fromScreenLocation(coords);
            double lat = latLong.latitude;
            double lon = latLong.longitude;
            Analytics2.drawPoints.add(coords);
            drawnPoints.add(new LatLng(lat, lon));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Logger.log("DrawSerch:onDrawingStarted");
                    Analytics2.drawPoints.clear();
                    drawnPoints.clear();
                    break;
                case MotionEvent.ACTION_UP:
                    finishDrawing();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds a new polyline through all points so far; the earlier lines
                    // stay on the map until finishDrawing clears it.
                    map.addPolyline(new PolylineOptions().width(4f).addAll(drawnPoints).color(ContextCompat.getColor(activity, R.color.blue_two)));
                    break;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return true;
    }

    public enum DrawState {
        IDLE, ACTIVE, DONE
    }
}
