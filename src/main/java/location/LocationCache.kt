package location

import app.common.CommonUtils
import com.google.android.gms.maps.model.LatLng

/** The map's picked origin and last centre, as kept in [CommonUtils]. */
object LocationCache {
    var mapOrigin: LatLng?
        get() = CommonUtils.mapOrigin
        set(value) { CommonUtils.mapOrigin = value }

    var mapCenter: LatLng?
        get() = CommonUtils.mapCenter
        set(value) { CommonUtils.mapCenter = value }
}
