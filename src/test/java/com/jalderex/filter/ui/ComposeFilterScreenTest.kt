/*
 * Builds FilterActivity with Robolectric inside the started app and checks the Compose texts it
 * shows. It then finds the "Buscar" node in the semantics tree and invokes its click action
 * directly. After the main looper has been advanced, it expects the activity to be finishing with
 * RESULT_OK and a filter that LoadFilterParamsInteractor can read back.
 */
package com.jalderex.filter.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Compose filter screen (the one the main screen opens when the filter facelift is on), in the
 * started app: it shows its form between the top bar and the bottom bar, and "Buscar" with the form
 * as it was saves the filter and closes the screen with RESULT_OK.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ComposeFilterScreenTest {
    @get:Rule val app = StartedAppRule()

    /**
     * Searches depth first and prefers the deepest match: a clickable node showing the text is
     * returned only when none of its children matches. For example, a clickable row holding a
     * clickable "Buscar" button yields the button. Nodes that are not clickable are still searched
     * through their children.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && text in composeTexts(node)) {
            node.children.firstNotNullOfOrNull { clickable(it, text) } ?: node
        } else {
            node.children.firstNotNullOfOrNull { clickable(it, text) }
        }

    @Test
    fun searchSavesTheFilterAndClosesTheScreen() {
        ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        // Runs the work posted on the main looper, so the form is composed before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        val texts = composeTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Filtros", "Limpar", "Buscar")))

        // Walks the view tree breadth first, one level at a time, until a level has no children,
        // and takes the first view that hosts Compose semantics. first throws if there is none.
        val compose = generateSequence(listOf(root)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first()
        val search = clickable(compose.semanticsOwner.rootSemanticsNode, "Buscar")
        assertNotNull(search)
        search!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Advances the main looper in ten 50 ms steps, 500 ms in all, so the save and finish that
        // follow the click can run.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(GlobalContext.get().get<LoadFilterParamsInteractor>().execute())
    }
}
