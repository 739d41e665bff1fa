/*
 * Launches SavedSearchesListActivity through an Android Compose rule, with Koin started in the
 * constructor. The module swaps in a fixed two-search repository, a no-op Analytics2, the
 * filterColors Colors and a ResourceProvider that draws only the primary button. With that setup
 * the screen shows its title, the search names and the see-search buttons. The test waits for the
 * first name, checks the title and the second name, clicks the first see-search button, and reads
 * the intent that Robolectric recorded for the started activity.
 */
package com.jalderex.filter.savedsearches.view.main

import android.app.Application
import android.content.Intent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.input.ImeAction
import androidx.work.MadMetricsEvent
import app.analytics2.Analytics2
import app.resources2.FilterStrings
import app.tracking.TrackingEvent
import app.validator.IconConfig
import app.validator.FilterOutlineValidatorConfig
import br.com.jalrelix.imoveis.filter.providers.FilterAnalyticsProvider
import com.jalderex.analytics.Provider
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.savedsearches.di.SavedSearchesModule
import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.ResourceProvider
import savedsearches.SavedSearchesRepository
import themes.AppColors

/**
 * The saved searches list screen: it loads the user's searches through the filter's Koin module,
 * shows each by name under the screen title, and "see search" opens the search's url in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SavedSearchesListActivityTest {

    /**
     * Only the first search has a url. The test expects the first see-search button to open it.
     */
    private val stored = listOf(
        FilterSavedSearch(id = "1", name = "Casas em Pinheiros", url = "https://app.example/venda/casas", priceMin = 0, priceMax = 0, usableAreaMax = 0, usableAreaMin = 0),
        FilterSavedSearch(id = "2", name = "Aptos no Centro", priceMin = 0, priceMax = 0, usableAreaMax = 0, usableAreaMin = 0),
    )

    /**
     * Koin must be started here: the rule below is created after this block and launches the
     * activity before the test runs, and the screen resolves its dependencies from Koin.
     */
    init {
        startKoin {
            modules(SavedSearchesModule.module, module {
                single<SavedSearchesRepository> {
                    object : SavedSearchesRepository {
                        override val glossary: Lazy<Glossary> get() = error("not read here")
                        override fun loadSavedSearches(): Flow<SavedSearchesListState> =
                            flow { emit(SavedSearchesListState.Success(stored)) }
                        override fun deleteSavedSearch(id: String?): Flow<DeleteSearchState> = flow { emit(DeleteSearchState.Success) }
                        override fun saveSearch(): Flow<SavedSearchState> = flow { emit(SavedSearchState.Success) }
                    }
                }
                single<Analytics2> {
                    object : Analytics2 {
                        override fun track(event: MadMetricsEvent, providers: List<Provider>?) = Unit
                        override fun trackEvent(event: TrackingEvent) = Unit
                    }
                }
                single { FilterAnalyticsProvider(get()) }
                factory { CoroutineContextProvider() }
                // Colors asked for under the filterColors qualifier come from
                // AppColors.filterColors.
                single<Colors>(named("filterColors")) { AppColors.filterColors }
                // Every request gets the same PlainResourceProvider, since a Kotlin object has a
                // single instance.
                factory<ResourceProvider> { PlainResourceProvider }
            })
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<SavedSearchesListActivity>()

    /**
     * Stopping Koin lets the next test's init start a new global context.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheSearchesAndOpensOne() {
        // The list arrives through the repository's flow, so its nodes may appear only after
        // launch. waitUntil polls for up to five seconds.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Casas em Pinheiros").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(rule.activity.getString(FilterStrings.filter_saved_searches_activity_title)).assertExists()
        rule.onNodeWithText("Aptos no Centro").assertExists()

        val seeSearch = rule.activity.getString(FilterStrings.filter_saved_searches_see_search)
        // Index 0 is the first see-search button in composition order, which the test expects to
        // belong to Casas em Pinheiros.
        rule.onAllNodesWithText(seeSearch)[0].performClick()
        // Robolectric records started activities instead of running them. nextStartedActivity
        // takes the next recorded intent from that queue.
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/venda/casas", opened.dataString)
        // The intent names this app's package, so the view intent resolves inside the app.
        assertEquals(rule.activity.packageName, opened.`package`)
    }

    /** The design system pieces the list draws, as plain Material ones. */
    private object PlainResourceProvider : ResourceProvider {
        @Composable
        override fun GetDesignSystemTheme(content: @Composable () -> Unit) = content()

        @Composable
        override fun GetOutlineValidatorTextField(comparableText: String, isMinimumPrice: Boolean, nextFocusedFieldIme: ImeAction, keyboardActions: KeyboardActions, onValidChange: (Boolean) -> Unit, onTextChange: (String, Boolean) -> Unit, outlineValidatorConfig: FilterOutlineValidatorConfig) = Unit

        @Composable
        override fun GetCheckbox(modifier: Modifier, text: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) = Unit

        @Composable
        override fun GetLinkButton(modifier: Modifier, text: String, isEnable: Boolean, onClick: () -> Unit) = Unit

        @Composable
        override fun GetChip(modifier: Modifier, title: String, withBorder: Boolean, leadingIconRes: (@Composable () -> Unit)?, trailingIconRes: (@Composable () -> Unit)?, onClick: (Boolean) -> Unit) = Unit

        @Composable
        override fun GetPrimaryButton(modifier: Modifier, text: String, isEnabled: Boolean, hasLoading: Boolean, onClick: () -> Unit) {
            // The one piece actually drawn: a Material button showing the text, so the see-search
            // buttons can be found by text and clicked. hasLoading is ignored.
            Button(onClick = onClick, modifier = modifier, enabled = isEnabled) { Text(text) }
        }

        @Composable
        override fun GetOutlinedButton(modifier: Modifier, text: String, isEnabled: Boolean, onClick: () -> Unit) = Unit

        @Composable
        override fun GetMessageView(modifier: Modifier, title: String, subtitle: String, iconConfig: IconConfig) = Unit
    }
}
