package com.brimeria.ldp.ui.price

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.priceinfo.LDPAveragePrice
import com.brimeria.ldp.ext.formatCurrency
import org.koin.android.ext.android.inject
import resourceprovider.ComposableResourceProvider

/**
 * The average-price analysis that the thermometer's info button opens (InfoIconButtonClick): the
 * listing's range, the reasons the estimate rests on and the contact button. Without its extras it
 * closes at once.
 */
class AveragePriceInfoAnalysisActivity : ComponentActivity() {

    private val composableResourceProvider: ComposableResourceProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val averagePrice = parcelableExtra("average_price_info_analysis", LDPAveragePrice::class.java)
        val listing = parcelableExtra("ldp_listing", LDPListing::class.java)
        if (averagePrice == null || listing == null) {
            finish()
            return
        }
        setContent {
            composableResourceProvider.GetDesignSystemTheme {
                AveragePriceInfoAnalysisScreen(
                    ldpAveragePrice = averagePrice,
                    pinComposable = { formattedValue, triangleDisplacement ->
                        composableResourceProvider.Pin(formattedValue, triangleDisplacement.value)
                    },
                    badge = { reason -> composableResourceProvider.Badge(reason) },
                    leadButton = {
                        composableResourceProvider.GetLeadButton(
                            Modifier,
                            stringResource(R.string.android_views_contact_button_title),
                            listing,
                        )
                    },
                    valueFormatter = { value -> value.toString().formatCurrency() ?: "" },
                    onNavigationClick = { finish() },
                )
            }
        }
    }

    private fun <T : Parcelable> parcelableExtra(name: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(name, type)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(name)
        }
}
