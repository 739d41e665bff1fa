/*
 * Click handler that opens AveragePriceInfoAnalysisActivity. It passes the current, minimum and
 * maximum prices from a successful range state as an LDPAveragePrice, plus the listing, as intent
 * extras.
 */
package com.brimeria.ldp.ui.price

import android.content.Context
import android.content.Intent
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.priceinfo.LDPAveragePrice

internal class InfoIconButtonClick(
    private val context: Context,
    private val averagePriceState: RangeSuccessState,
    private val listing: LDPListing,
) : () -> Unit {
    override fun invoke() {
        val averagePrice = LDPAveragePrice(
            averagePriceState.current,
            averagePriceState.min,
            averagePriceState.max,
            true
        )
        val intent = Intent(context, AveragePriceInfoAnalysisActivity::class.java)
        // The receiving activity must read these exact string keys back.
        intent.putExtra("average_price_info_analysis", averagePrice)
        intent.putExtra("ldp_listing", listing)
        context.startActivity(intent)
    }
}
