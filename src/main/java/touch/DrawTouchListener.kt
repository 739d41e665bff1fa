package touch

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.map.drawsearch.DrawSearchController
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.mvvmlive.map.drawsearch.DrawSearch
import com.google.android.gms.maps.model.PolylineOptions
import logging.AppLogs

/**
 * Draws the search area with the finger while [owner] is ACTIVE. Outside ACTIVE it returns false,
 * so touches fall through to the map beneath. [kind] is the kind of use it was made for.
 */
class DrawTouchListener(val owner: DrawSearchController, val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        AppLogs.logger.debug("MapaFragment:drawing")
        if (owner.drawState != DrawSearch.DrawState.ACTIVE) return false
        try {
            val map = owner.googleMap ?: return true
            // Every event adds its point first; ACTION_DOWN then clears them, so the shape starts
            // at the first move.
            val point = Point(Math.round(event.x), Math.round(event.y))
            DrawSearchController.drawnPoints.add(map.projection.fromScreenLocation(point))
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    AppLogs.logger.debug("DrawSerch:onDrawingStarted")
                    DrawSearchController.drawnPoints.clear()
                }
                MotionEvent.ACTION_UP -> owner.onDrawingEnded()
                MotionEvent.ACTION_MOVE -> map.addPolyline(
                    PolylineOptions().width(4f).addAll(DrawSearchController.drawnPoints)
                        .color(ContextCompat.getColor(owner.activity!!, R.color.blue_two))
                )
            }
        } catch (e: Exception) {
            AppLogs.logException(e)
        }
        return true
    }
}
