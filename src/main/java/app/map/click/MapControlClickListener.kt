/*
 * Handles clicks on the map screen's controls, with the constructor's action number choosing what
 * a click does. Each branch casts the owner to MapPropertyBindingImpl, reads its view model and
 * casts that model's fragment to LegacyMapFragment. A branch does nothing when the view model is
 * null. Actions 1 and 2 deal with location permission and areaDesenhoMapa, and 3 hides that area.
 * Action 4 steps the draw-search state through activate, cancel and finish. Action 5 opens
 * FilterActivity for a result.
 */
package app.map.click

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.util.Property
import android.view.View
import app.databinding.MapPropertyBindingImpl
import app.map.drawsearch.DrawTooltipListener
import app.map.drawsearch.DrawSearchController
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapFragment
import br.com.jalrelix.imoveis.mvvmlive.map.drawsearch.DrawSearch
import br.com.jalrelix.imoveis.util.LocalizacaoDispositivo
import br.com.jalrelix.imoveis.util.Util
import com.jalderex.analytics.entity.AnalyticsAction
import logging.AppLogs

// action selects which map control was clicked
class MapControlClickListener(val owner: ClickCallback, val action: Int)
    :View.OnClickListener {
    /**
     * The owner must be a MapPropertyBindingImpl, or the cast throws before the action is checked.
     * Action values other than 1 to 5 match no branch and do nothing.
     */
    override fun onClick(v: View?) {
        val binding = owner as MapPropertyBindingImpl
        when (action) {
            1 -> {
                val vm = binding.viewModel
                if (vm != null) {
                    val mapFragment = vm.fragment as LegacyMapFragment
                    // With the permission, the log call runs and then localizar is called. Without
                    // it, areaDesenhoMapa is made visible instead, and the fragment's binding must
                    // be non-null there because it is read with !!.
                    if (Util.possuiPermissaoLocalizacao(mapFragment.activity)) AppLogs.logger.log("MapFragment:irParaMinhaLocalizacao").also { localizar(mapFragment) }
                    else mapFragment.binding!!.areaDesenhoMapa.visibility=View.VISIBLE
                                    }
            }

            2 -> {
                val vm = binding.viewModel
                if (vm != null) {
                    val mapFragment = vm.fragment as LegacyMapFragment

                    // When showRationale is true, the permission is requested again with request
                    // code 1. Otherwise Util.abrirConfiguracoes is called. Both paths need the
                    // fragment attached to an activity, since activity is read with !!.
                    if (Util.showRationale(mapFragment.activity!!)) Util.solicitarPermissaoLocalidade(mapFragment.activity!!, 1)
                    else Util.abrirConfiguracoes()
                }
            }
            3 -> {
                val vm = binding.viewModel
                if (vm != null) {
                    val mapFragment = vm.fragment as LegacyMapFragment
                    // Hides areaDesenhoMapa, the same view that action 1 shows when the location
                    // permission is missing.
                    mapFragment.binding!!.areaDesenhoMapa.visibility=View.GONE
                }
            }
            4 -> {
                val vm = binding.viewModel
                if (vm != null) {
                    val mapFragment = vm.fragment as LegacyMapFragment
                    // The fragment's drawSearch must be set before this control is clicked, or the
                    // !! throws.
                    val drawSearch = mapFragment.drawSearch!!
                    AppLogs.logger.log("DrawSerch:onDrawClick")
                    val trackAction = drawSearch.resultConsumer
                    val map = drawSearch.googleMap
                    // the draw state's ordinal decides between activating, cancelling and finishing
                    when (drawSearch.drawState.ordinal) {
                        // Ordinal 0 is ignored while the camera is animating, so a click during a
                        // camera move leaves the state unchanged. Otherwise the state ends as
                        // ACTIVE.
                        0 -> if (!drawSearch.cameraAnimating) {
                            AppLogs.logger.log("DrawSerch:activateDrawing")
                            trackAction.accept(AnalyticsAction.MAP_DRAW_ACTIVATED)
                            // The tooltip is shown only while mapFirstStepDone is false.
                            if (!drawSearch.mapFirstStepDone) {
                                val text = drawSearch.activity.getString(R.string.txt_draw_tooltip)
                                AppLogs.logger.log("MapaFragment:showDrawTooltip")
                                val tooltipBinding = drawSearch.binding
                                val arrow = tooltipBinding.tooltipRefTriangle
                                val label = tooltipBinding.txtDrawOrRefTooltip
                                if (arrow != null && label != null) {
                                    AppLogs.logger.log("MapaFragment:initTooltips")
                                    tooltipBinding.tooltipTriangle.setFillColor(R.color.transparent_seventy_black)
                                    arrow.setFillColor(R.color.transparent_seventy_black)
                                    tooltipBinding.shareLocationText.setBackgroundResource(R.drawable.rounded_corner_black)
                                    label.setBackgroundResource(R.drawable.rounded_corner_black)
                                }
                                // The animator is created lazily and replaced with a fresh set on
                                // each click below.
                                if (drawSearch.tooltipAnimator == null) {
                                    drawSearch.tooltipAnimator = AnimatorSet()
                                }
                                // A fade from an earlier click that is still pending or running is
                                // ended first. This jumps it to its end values and notifies its
                                // listeners before the views are reset to full opacity below.
                                if (drawSearch.tooltipAnimator!!.isStarted || drawSearch.tooltipAnimator!!.isRunning) {
                                    drawSearch.tooltipAnimator!!.end()
                                }
                                drawSearch.tooltipAnimator = AnimatorSet()
                                label.text = text
                                arrow.alpha = 1.0f
                                label.alpha = 1.0f
                                arrow.visibility = View.VISIBLE
                                label.visibility = View.VISIBLE
                                val animator = drawSearch.tooltipAnimator!!
                                val property: Property<View, Float> = View.ALPHA
                                // fade the tooltip out after a delay
                                animator.playTogether(
                                    ObjectAnimator.ofFloat(arrow, property, 0.0f),
                                    ObjectAnimator.ofFloat(label, property, 0.0f)
                                )
                                // Worked timing: the tooltip stays fully visible for 5000 ms, then
                                // both views fade from 1 to 0 over 200 ms, so it is gone about 5.2
                                // s after the click. DrawTooltipListener, built with argument 1,
                                // receives this animator's callbacks.
                                drawSearch.tooltipAnimator!!.setStartDelay(5000L)
                                drawSearch.tooltipAnimator!!.setDuration(200L)
                                drawSearch.tooltipAnimator!!.addListener(DrawTooltipListener(drawSearch, 1))
                                drawSearch.tooltipAnimator!!.start()
                            }
                            // The map is cleared whether or not the tooltip ran, and the safe call
                            // skips clearing when googleMap is null.
                            map?.clear()
                            drawSearch.setToolbarVisible(false)
                            drawSearch.setDrawingButtonActive(true)
                            drawSearch.drawState = DrawSearch.DrawState.ACTIVE
                        }
                        // Ordinal 1 cancels. It sends MAP_DRAW_DEACTIVATED, returns the state to
                        // IDLE without clearing the map, and passes
                        // DrawSearchController.drawnPoints to drawCallback with false.
                        1 -> {
                            AppLogs.logger.log("DrawSerch:cancelDrawing")
                            trackAction.accept(AnalyticsAction.MAP_DRAW_DEACTIVATED)
                            drawSearch.setDrawingButtonIdle()
                            drawSearch.drawState = DrawSearch.DrawState.IDLE
                            drawSearch.setToolbarVisible(true)
                            drawSearch.drawCallback.updateItems(DrawSearchController.drawnPoints, false)
                        }
                        // Ordinal 2 finishes. It does what the cancel branch does, except that it
                        // clears the map first and sends no analytics action. Any other ordinal
                        // does nothing.
                        2 -> {
                            AppLogs.logger.log("DrawSerch:finishDrawing")
                            map?.clear()
                            drawSearch.setDrawingButtonIdle()
                            drawSearch.setToolbarVisible(true)
                            drawSearch.drawState = DrawSearch.DrawState.IDLE
                            drawSearch.drawCallback.updateItems(DrawSearchController.drawnPoints, false)
                        }
                    }
                }
            }
            5 -> {
                val vm = binding.viewModel
                if (vm != null) {
                    val mapFragment = vm.fragment as LegacyMapFragment
                    val context = mapFragment.context

                    // Nothing happens when the fragment has no context. Otherwise the filter
                    // button click is tracked and FilterActivity is started, and its result comes
                    // back to the fragment under request code 14350.
                    context?.let {
                        val intent =
                            Intent(context, com.jalderex.filter.ui.FilterActivity::class.java)

                        mapFragment.analyticsTracking.buttonFilterClicked()

                        mapFragment.startActivityForResult(intent, 14350)
                    }
                }
            }
        }
    }

    /**
     * Builds a new LocalizacaoDispositivo from the fragment's activity on every call and then
     * calls obter with the fragment.
     */
    private fun localizar(mapFragment: LegacyMapFragment) {
        val locationService = LocalizacaoDispositivo(mapFragment.activity)
        locationService.obter(mapFragment)
    }

}
