package com.jalderex.filter.savedsearches.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material.w_2
import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.font.v_2
import androidx.compose.ui.text.h0_2
import br.com.jalrelix.imoveis.filter.providers.FilterComposableResourceProviderImpl
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.ui.theme.FilterDimens
import com.jalderex.filter.ui.theme.FilterTypography
import app.links.StringResources
import filterproviders.ResourceProvider
import app.resources2.FilterStrings
import savedsearchformat.SavedSearchFormatter

/**
 * Builds the column (seal, title, see-filters text) and, inside it, the row with the search and
 * delete buttons.
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
internal fun SavedSearchCardContent(
    filterSavedSearch: FilterSavedSearch,
    context: Context,
    onSeeFilterClick: () -> Unit,
    dirty: Int,
    resourceProvider: ResourceProvider,
    onDeleteSearchButtonClick: () -> Unit,
    baseBorderStroke: BorderStroke,
    onSearchButtonClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    if (((changed and 0xb) == 2) && (composer as o_2).H()) {
        (composer as o_2).W()
    } else {
        val companion = n_2.b
        val padding = FilterDimens.contentPadding
        val modifier = b_2.u(companion, padding)

        // Column node
        val columnPolicy = t_2.a(j_2.c, androidx.compose.ui.b_2.p, composer, 0)
        val composerImpl = composer as o_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val columnModifier = androidx.compose.ui.a_2.d(composer, modifier)
        val constructor = g_2.b
        // Computed once and also checked before the row is built.
        val hasApplier = composerImpl.a is e_2
        // Any other applier throws NullPointerException before the column node is touched.
        if (!hasApplier) {
            q_2.R()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = g_2.g
        q_2.f0(composer, columnPolicy, setMeasurePolicy)
        val setLocals = g_2.f
        q_2.f0(composer, columnLocals, setLocals)
        val setKeyHash = g_2.j
        // The key hash is written only when O is set or the stored value differs.
        if (composerImpl.O || composerImpl.R() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = g_2.d
        q_2.f0(composer, columnModifier, setModifier)

        // The seal gets a null modifier and a defaultsChanged of 1.
        SavedSearchComposablesKt.BusinessTypeSeal(
            null,
            SavedSearchFormatter.typeText(filterSavedSearch, context),
            composer,
            0,
            1,
        )

        // A null name becomes "", so the title and the delete description never receive null.
        val name = filterSavedSearch.name.orEmpty()
        val titleModifier = b_2.y(companion, 0.0f, padding, 0.0f, 0.0f, 13)
        val typography = FilterTypography.typography
        x2_2.b(
            name, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
            h0_2.a(typography.c, 0L, 0L, v_2.o, null, 0L, 0, 0L, null, null, 16777211),
            composer, 48, 48, 63484,
        )

        val spacing = FilterDimens.itemSpacing
        val seeFiltersModifier = b_2.y(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
        // The click lambda is rebuilt only when onSeeFilterClick changed or the slot still holds
        // k_2.a; otherwise the stored one is reused.
        val onSeeFilterClickChanged = composerImpl.h(onSeeFilterClick)
        var seeFilterClick = composerImpl.R()
        if (onSeeFilterClickChanged || seeFilterClick == k_2.a) {
            seeFilterClick = seeFilterClickAction(onSeeFilterClick)
            composerImpl.m0(seeFilterClick)
        }
        val clickableModifier = androidx.compose.foundation.d_2.l(
            seeFiltersModifier,
            false,
            null,
            seeFilterClick as () -> Unit,
            7,
        )
        val seeFiltersText = StringResources.string(composer, FilterStrings.filter_saved_searches_see_filters)
        val seeFiltersColor = (composerImpl.m(w_2.a) as androidx.compose.material.v_2).g()
        x2_2.b(
            seeFiltersText, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            h0_2.a(typography.g, seeFiltersColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
            composer, 0, 0, 65532,
        )

        // Row node holding the search and delete buttons
        val rowModifier = n1_2.o(b_2.y(companion, 0.0f, padding, 0.0f, 0.0f, 13).j(n1_2.a))
        // Buttons are spaced by itemSpacing, the same gap used above the see-filters text.
        val rowPolicy = j1.b(j_2.g(spacing), androidx.compose.ui.b_2.n, composer, 54)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val rowMaterializedModifier = androidx.compose.ui.a_2.d(composer, rowModifier)
        // Same applier check as for the column, using the value computed earlier.
        if (!hasApplier) {
            q_2.R()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        q_2.f0(composer, rowPolicy, setMeasurePolicy)
        q_2.f0(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != rowKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        q_2.f0(composer, rowMaterializedModifier, setModifier)

        // Paired with u(false) below, around the wrapped search button.
        composerImpl.d0(-693480948)
        val searchButton = androidx.compose.runtime.internal.b_2.b(
            composer,
            -950495198,
            { buttonComposer: Composer, buttonChanged: Int ->
                SearchButtonRowContent(resourceProvider, onSearchButtonClick, dirty, buttonComposer, buttonChanged)
            },
        )
        (resourceProvider as FilterComposableResourceProviderImpl).wrapContent(searchButton, composer, 6)
        composerImpl.u(false)

        val deleteModifier = n1_2.h(companion, FilterDimens.deleteButtonSize)
        val compact = FilterDimens.compactPadding
        // The icon gets compactPadding on all four sides.
        val buttonPadding = e1_2(compact, compact, compact, compact)
        androidx.compose.material.f_2.c(
            onDeleteSearchButtonClick,
            deleteModifier,
            false,
            null,
            null,
            null,
            baseBorderStroke,
            androidx.compose.material.o_2.a(androidx.compose.ui.graphics.v_2.e, 0L, composer, 6, 14),
            buttonPadding,
            androidx.compose.runtime.internal.b_2.b(
                composer,
                139572383,
                { _: l1_2, iconComposer: Composer, iconChanged: Int ->
                    DeleteIconContent(name, iconComposer, iconChanged)
                },
            ),
            composer,
            ((dirty shr 15) and 0xe) or 0x36180030,
            60,
        )
        // One call for each node opened above: first the row, then the column.
        composerImpl.u(true)
        composerImpl.u(true)
    }
}
