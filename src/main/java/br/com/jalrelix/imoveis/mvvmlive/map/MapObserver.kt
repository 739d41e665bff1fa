/*
 * Observes map-related LiveData for a LegacyMapFragment, and kind picks the reaction. Kind 0 may
 * show a zero-result dialog and starts PinLayoutInfo only once, guarded by the fragment's
 * markersLoaded flag. Kind 1 clears the map and redraws markers from the view model's listings,
 * one marker per group of listings sharing coordinates. While pendingFirstAccess is set, it also
 * drops groups outside the drawn polygon, draws that polygon and stores its screen points in
 * BuscaUtil. Kind 2 copies the observed string into the draw tooltip. The fragment's showMarkers,
 * markersLoaded, markerListings and selectedMarker fields are read and written here.
 */
package br.com.jalrelix.imoveis.mvvmlive.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import alert.AlertDialogParams
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.adapter.ClickActionListener
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.util.BuscaUtil
import br.com.jalrelix.imoveis.util.LocationUtil
import br.com.jalrelix.imoveis.util.Util
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import app.databinding.AbstractZeroSearchBinding
import loader.PinLayoutInfo
import logging.AppLogs
import app.map.marker.ClusterMarkerFactory
import app.cache.BitmapCache
import java.lang.ref.WeakReference

class MapObserver(val fragment: LegacyMapFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when(kind) {
            0 -> {
                AppLogs.instance.log("MapFragment:showNoDataAvailable")
                // Both branches set showMarkers to false and start PinLayoutInfo at most once. The
                // dialog appears only while showMarkers is still true.
                if (fragment.showMarkers) {
                    val view: View = LayoutInflater.from(fragment.activity).inflate(R.layout.dialog_busca_zero, null)
                    // This BitmapCache instance serves as the dialog builder: its data is cast to
                    // AlertDialogParams, filled with the inflated view and made non-cancelable,
                    // and only then is create() called.
                    val dialogBuilder = BitmapCache(fragment.activity!!)
                    val binding = androidx.databinding.DataBindingUtil.bind<AbstractZeroSearchBinding>(view)
                    val params = dialogBuilder.data as AlertDialogParams
                    params.view = view
                    params.cancelable = false
                    val dialog = dialogBuilder.create()
                    dialog.show()

                    binding!!.stepOneText.text = Util.fromHtml(fragment.getString(R.string.txt_busca_zero_1_passo))
                    binding.stepTwoText.text = Util.fromHtml(fragment.getString(R.string.txt_busca_zero_2_passo))
                    binding.stepThreeText.text =
                        Util.fromHtml(fragment.getString(R.string.txt_busca_zero_3_passo))
                    binding.confirmButton.setOnClickListener(ClickActionListener(dialog, 5))

                    // markersLoaded is checked and set before start(), so repeated zero-result
                    // notifications never start a second PinLayoutInfo.
                    if (!fragment.markersLoaded) {
                        fragment.markersLoaded = true
                        fragment.showMarkers = false

                        PinLayoutInfo(fragment).start()
                    }
                } else if (!fragment.markersLoaded) {
                    fragment.markersLoaded = true
                    fragment.showMarkers = false

                    PinLayoutInfo(fragment).start()
                }
            }
            1 -> {
                AppLogs.instance.log("MapFragment:addMarkers")
                val googleMap = fragment.googleMap
                if (googleMap != null) {
                    // Clearing the map removes every marker and polygon, so each notification
                    // redraws everything, including the polygon and the reference-point marker
                    // further down.
                    googleMap.clear()
                    // Nothing is redrawn while seloFinished or seloSelected is set, which leaves
                    // the map empty after the clear.
                    if (!fragment.seloFinished && !fragment.seloSelected) {
                        fragment.markerListings.clear()
                        // This copy holds the listings that are not yet grouped. contains and
                        // remove use equals, and each listing enters exactly one group. For
                        // example, with A, B and C where C shares A's coordinates, the groups are
                        // [A, C] and [B].
                        val list = ArrayList(fragment.viewModel!!.listings)
                        val logoMarkerFactory = ClusterMarkerFactory(fragment.activity!!)

                        for (imovelBase in fragment.viewModel!!.listings) {
                            if (!list.contains(imovelBase)) continue
                            val imoveis = ArrayList<ImovelBase>()
                            imoveis.add(imovelBase)
                            list.remove(imovelBase)
                            // The outer listing was already removed from list, so this pass only
                            // collects the other listings at the same coordinates.
                            for (base in fragment.viewModel!!.listings) {
                                if (!list.contains(base) || base.coordinates != imovelBase.coordinates) continue
                                imoveis.add(base)
                                list.remove(base)
                            }
                            var addMarker = true
                            // While pendingFirstAccess is set, only groups whose shared position
                            // lies inside the polygon in visibleListings get a marker. With an
                            // empty polygon, inside stays false and no marker is added.
                            if (fragment.pendingFirstAccess) {
                                // Only keep groups whose position lies inside the drawn area (rhumb-line polygon test)
                                val imovelLatLng = imovelBase.coordinates.latLng
                                val mapa = fragment.visibleListings
                                val actualLat = imovelLatLng.latitude
                                val actualLng = imovelLatLng.longitude
                                val polySize = mapa.size
                                var inside = false
                                // The test casts a ray from the point toward the north pole and
                                // counts the polygon edges it crosses. Each edge runs from the
                                // previous vertex, starting with the last one, and longitudes are
                                // measured relative to that previous vertex.
                                if (polySize != 0) {
                                    val lat3 = Math.toRadians(actualLat)
                                    val lng3 = Math.toRadians(actualLng)
                                    val last = mapa[polySize - 1]
                                    var lat1 = Math.toRadians(last.latitude)
                                    var lng1 = Math.toRadians(last.longitude)
                                    var intersectCount = 0
                                    var onVertex = false
                                    for (latLng in mapa) {
                                        var deltaLng = lng3 - lng1
                                        // This wraps the longitude difference into [-π, π). For
                                        // example, 3.5 rad becomes 3.5 − 2π ≈ −2.783.
                                        if (!(deltaLng >= -3.141592653589793) || !(deltaLng < 3.141592653589793)) {
                                            deltaLng = ((deltaLng - -3.141592653589793) % 6.283185307179586 + 6.283185307179586) % 6.283185307179586 + -3.141592653589793
                                        }
                                        // A point exactly on a vertex counts as inside straight
                                        // away.
                                        if (lat3 == lat1 && deltaLng == 0.0) {
                                            onVertex = true
                                            break
                                        }
                                        val lat2 = Math.toRadians(latLng.latitude)
                                        val lng2 = Math.toRadians(latLng.longitude)
                                        var deltaLng2 = lng2 - lng1
                                        if (!(deltaLng2 >= -3.141592653589793) || !(deltaLng2 < 3.141592653589793)) {
                                            deltaLng2 = ((deltaLng2 - -3.141592653589793) % 6.283185307179586 + 6.283185307179586) % 6.283185307179586 + -3.141592653589793
                                        }
                                        // An edge can only be crossed when the point's relative
                                        // longitude lies between 0 and the edge's far end. Edges
                                        // touching a pole, a point at the south pole and a span of
                                        // exactly −π are skipped.
                                        if ((!(deltaLng >= 0.0) || !(deltaLng >= deltaLng2))
                                            && (!(deltaLng < 0.0) || !(deltaLng < deltaLng2))
                                            && !(lat3 <= -1.5707963267948966)
                                            && !(lat1 <= -1.5707963267948966)
                                            && !(lat2 <= -1.5707963267948966)
                                            && !(lat1 >= 1.5707963267948966)
                                            && !(lat2 >= 1.5707963267948966)
                                            && !(deltaLng2 <= -3.141592653589793)) {
                                            val remaining = deltaLng2 - deltaLng
                                            // Latitude is linearly interpolated along the edge at
                                            // the point's longitude. When both ends are in the
                                            // same hemisphere, this settles the crossing without
                                            // the Mercator step.
                                            val linearLat = (lat2 * deltaLng + lat1 * remaining) / deltaLng2
                                            if (!(lat1 >= 0.0) || !(lat2 >= 0.0) || !(lat3 < linearLat)) {
                                                if ((!(lat1 <= 0.0) || !(lat2 <= 0.0) || !(lat3 >= linearLat))
                                                    && !(lat3 >= 1.5707963267948966)) {
                                                    // The remaining case compares the point's Mercator
                                                    // y, ln(tan(lat/2 + π/4)), with the edge's Mercator
                                                    // y interpolated at the point's longitude. The edge
                                                    // is crossed when the point is at or above it.
                                                    val lat4 = Math.log(Math.tan(lat3 * 0.5 + 0.7853981633974483))
                                                    val lat5 = Math.log(Math.tan(lat1 * 0.5 + 0.7853981633974483)) * remaining
                                                    if (lat4 >= (Math.log(Math.tan(0.5 * lat2 + 0.7853981633974483)) * deltaLng + lat5) / deltaLng2) {
                                                        intersectCount++
                                                    }
                                                } else {
                                                    intersectCount++
                                                }
                                            }
                                        }
                                        lng1 = lng2
                                        lat1 = lat2
                                    }
                                    // An odd crossing count means the point is inside.
                                    inside = onVertex || (intersectCount and 1) != 0
                                }
                                addMarker = inside
                            }

                            if (addMarker) {
                                // Each marker shows its whole group at the first listing's
                                // position. markerListings maps the marker id to that group, and a
                                // null marker or id leaves no entry.
                                val marker = fragment.googleMap!!.addMarker(
                                    logoMarkerFactory.createMarkerOptions(imoveis,
                                        imovelBase.coordinates.latLng, R.color.primary, R.drawable.rounded_corner_dark_blue))

                                if (marker != null) {
                                    val markerId: String? = marker.id
                                    if (markerId != null) {
                                        fragment.markerListings.put(markerId, imoveis)
                                    }
                                }
                            }
                        }

                        // The polygon's vertices are converted to screen points with the current
                        // projection, and those points replace the previous content of
                        // BuscaUtil.points.
                        if (fragment.pendingFirstAccess) {
                            val map = fragment.googleMap!!
                            BuscaUtil.setProjection(map.projection)
                            BuscaUtil.points.clear()

                            for(latLng in fragment.visibleListings) {
                                BuscaUtil.points.add(fragment.googleMap!!.projection.toScreenLocation(latLng))
                            }

                            // The polygon is drawn with a stroke width of 8 and the secondary
                            // colours, and only when both the map and the activity exist.
                            if (fragment.googleMap != null && fragment.activity != null) {
                                val polygonMap = fragment.googleMap!!
                                val pto = PolygonOptions().addAll(fragment.visibleListings)
                                val strokeColor = ContextCompat.getColor(fragment.activity!!, R.color.secondary)
                                val styledPto = pto.strokeColor(strokeColor).strokeWidth(8.0f)
                                val fillColor = ContextCompat.getColor(fragment.activity!!, R.color.secondaryNew)

                                polygonMap.addPolygon(styledPto.fillColor(fillColor))
                            }
                        }

                        AppLogs.instance.log("MapFragment:addReferencePointMarker")

                        // The previous reference-point marker is removed first, so at most one
                        // exists. A new one is added only when LocationUtil.referencePoint is set.
                        if (fragment.selectedMarker != null) {
                            fragment.selectedMarker!!.remove()
                        }

                        val zoomLocation = LocationUtil.referencePoint
                        if (zoomLocation != null) {
                            fragment.selectedMarker = fragment.googleMap?.addMarker(
                                MarkerOptions().snippet("ReferencPoint")
                                    .position(zoomLocation))
                        }
                    }
                }
            }
            2 -> {
                // A null value or a missing binding leaves the tooltip unchanged or empty, without
                // failing.
                val text = o as String?
                val txtDrawTooltip: TextView? = fragment.mapLayoutBinding?.txtDrawTooltip
                txtDrawTooltip?.text = text
            }
            else -> {
                // This branch handles every kind other than 0, 1 or 2.
                AppLogs.instance.log("MapFragment:addLogoMarker")
                if (fragment.googleMap == null) return
                val activity: Context = fragment.activity!!
                val resources = activity.resources
                val curContext: WeakReference<Context> = WeakReference(activity)
                val textPaint = Paint()
                textPaint.color = Color.WHITE
                textPaint.alpha = 255
                textPaint.textAlign = Paint.Align.CENTER
                textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
                textPaint.textSize = resources.getDimension(R.dimen.cluster_text_size_medium)
                Paint(textPaint).textSize = resources.getDimension(R.dimen.cluster_text_size_small)
                Paint(textPaint).textSize = resources.getDimension(R.dimen.cluster_text_size_large)
                Bitmap.createBitmap(Util.convertDpToPx(30), Util.convertDpToPx(30), Bitmap.Config.ARGB_4444)
                fragment.googleMap!!
                MarkerOptions()
                throw NullPointerException()
            }
        }
    }
}
