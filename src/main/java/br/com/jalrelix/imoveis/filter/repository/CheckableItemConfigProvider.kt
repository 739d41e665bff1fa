/*
 * Builds the checkbox configuration for one filter option, either virtual tour or ZAP_WAY. The
 * public constructor that is called fixes the kind and stores the matching resource provider.
 * createConfig then branches on that kind. It reads the current filter params and the provider's
 * localized strings, and it checks the box when the saved params already enable that option.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.filter.providers.FilterSettingsResourceProvider
import br.com.jalrelix.imoveis.filter.providers.SortResourceProvider
import com.jalderex.core.domain.entity.filters.extensions.hasVirtualTour
import com.jalderex.core.domain.entity.filters.extensions.isZapWayChecked
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.checkableitem.domain.models.CheckableItemConfig
import com.jalderex.filter.checkableitem.domain.models.CheckedValues
import resources.R

/**
 * The provider is typed Any? so both provider types fit one field. Each secondary constructor
 * pairs it with its own kind, which is what makes the casts in createConfig match.
 */
class CheckableItemConfigProvider private constructor(
    private val kind: Kind,
    private val filterParamsInteractor: LoadFilterParamsInteractor,
    private val resourceProvider: Any?
) {

    enum class Kind {
        VIRTUAL_TOUR, ZAP_WAY
    }

    constructor(
        filterParamsInteractor: LoadFilterParamsInteractor,
        resourceProvider: SortResourceProvider
    ) : this(Kind.VIRTUAL_TOUR, filterParamsInteractor, resourceProvider)

    constructor(
        zapWayResourceProvider: FilterSettingsResourceProvider,
        filterParamsInteractor: LoadFilterParamsInteractor
    ) : this(Kind.ZAP_WAY, filterParamsInteractor, zapWayResourceProvider)

    /**
     * Filter params are read on every call, so the checked state follows the latest saved filters.
     * With no saved params, the box starts unchecked.
     */
    fun createConfig(): CheckableItemConfig {
        return when (kind) {
            Kind.VIRTUAL_TOUR -> {
                val filterParams = filterParamsInteractor.execute()
                val resourceProvider = resourceProvider as SortResourceProvider
                val labelBold = resourceProvider.context.getString(R.string.virtual_tour_bold_description)
                val label = resourceProvider.context.getString(R.string.virtual_tour_checkbox_description)
                // Submits true when checked and false otherwise. No business type is passed,
                // unlike the ZAP_WAY item.
                CheckableItemConfig(
                    "hasVirtualTour",
                    CheckedValues(
                        true,
                        false
                    ),
                    label,
                    null,
                    filterParams?.hasVirtualTour() ?: false,
                    labelBold,
                    null
                )
            }

            Kind.ZAP_WAY -> {
                val filterParams = filterParamsInteractor.execute()
                val resourceProvider = resourceProvider as FilterSettingsResourceProvider
                val labelBold = resourceProvider.context.getString(R.string.zapway_bold_checkbox_description)
                val label = resourceProvider.context.getString(R.string.zapway_checkbox_description)
                val helperText = resourceProvider.context.getString(R.string.zapway_bold_checkbox_subtitle)
                // Uses the warranties key with zapway as its checked value. It adds the subtitle
                // as helper text and ties the item to the RENTAL business type.
                CheckableItemConfig(
                    "warranties",
                    CheckedValues(
                        "zapway",
                        ""
                    ),
                    label,
                    helperText,
                    filterParams?.isZapWayChecked() ?: false,
                    labelBold,
                    LegacyBusinessType.RENTAL
                )
            }
        }
    }
}
