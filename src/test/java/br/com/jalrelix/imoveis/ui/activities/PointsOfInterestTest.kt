/*
 * Starts the points-of-interest activity with fixed coordinates and finds its route control in the
 * Compose semantics tree. It invokes that control's click action directly and checks the geo
 * intent it starts. A maps activity registered with a geo filter gives that intent somewhere to
 * resolve. The two local helpers first walk the view tree down to the Compose root, then walk that
 * root's semantics tree down to the matching node.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The points-of-interest screen started with a listing's location under the names its callers give
 * (LAT_LOCALIZACAO, LNG_LOCALIZACAO): its route button opens a maps app at that location. Google's
 * map itself needs a device to draw.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PointsOfInterestTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theRouteButtonOpensTheListingsLocation() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // a maps app that answers geo links
        val maps = ComponentName("maps.app", "maps.app.MapsActivity")
        // The component is registered first so the filter below has an activity to attach to.
        shadowOf(context.packageManager).addActivityIfNotPresent(maps)
        // Implicit activity intents match only filters that declare CATEGORY_DEFAULT, so the
        // filter carries it.
        shadowOf(context.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("geo")
        })
        val start = Intent(context, PointsOfInterestActivity::class.java)
            .putExtra("LAT_LOCALIZACAO", -23.58).putExtra("LNG_LOCALIZACAO", -46.67)
        val screen = Robolectric.buildActivity(PointsOfInterestActivity::class.java, start).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val route = screen.getString(R.string.route_content_description)
        // Depth-first and pre-order, it returns the first node that both has a click action and
        // has a content description containing the route text. It gives null when no node matches.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                route in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        // Returns the first ViewRootForTest found depth-first under the given view, which is the
        // Compose host whose semantics owner the search starts from.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Invoking the OnClick action stands in for a tap. Either !! fails the test if there is no
        // Compose root or no matching route node.
        find(root(screen.window.decorView)!!.semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("geo", opened.data?.scheme)
        // The expected text is the two extras joined by a comma; trim drops any whitespace around
        // it.
        assertEquals("-23.58,-46.67", opened.data?.schemeSpecificPart?.trim())
    }
}
