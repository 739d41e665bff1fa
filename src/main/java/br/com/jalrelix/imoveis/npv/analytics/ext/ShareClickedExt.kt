/*
 * Builds a share-click event for a property with ShareClickedMapper and sends it through the
 * MadMetricsEventTracker cast of the receiver. Mapper exceptions go to the optional onError, and
 * any other exception propagates.
 */
package br.com.jalrelix.imoveis.npv.analytics.ext

import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.npv.analytics.mappers.ShareClickedMapper

fun Analytics2.sendShareClickedEvent(
    property: ImovelBase,
    shareType: String,
    onError: ((ShareClickedMapper.ShareClickedMapperException) -> Unit)? = null
) {
    try {
        ShareClickedMapper
            .toEvent(property, shareType)
            .let { (this as MadMetricsEventTracker).send(it, null) }
    } catch (exception: ShareClickedMapper.ShareClickedMapperException) {
        onError?.invoke(exception)
    }
}
