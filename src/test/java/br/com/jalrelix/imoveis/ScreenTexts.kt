package br.com.jalrelix.imoveis

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helper: the texts that the Compose content under [view] shows (its merged semantics tree). */
fun composeTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> composeTexts(view.semanticsOwner.rootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun composeTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        node.children.flatMap { composeTexts(it) }

/** Test helper: clicks the first clickable Compose node under [view] whose texts or descriptions hold [text]. */
fun clickText(view: View, text: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).contains(text) }
            ?: node.children.firstNotNullOfOrNull { find(it) }
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    val node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
        ?: throw AssertionError("no clickable \"$text\" in ${composeTexts(view)}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Test helper: the started app's main screen (a later run, past onboarding) is handed [url] as a
 * deep link; gives the intent of the screen it starts.
 */
fun openDeepLinkOnMainScreen(url: String): Intent {
    ApplicationProvider.getApplicationContext<Application>()
    PrefsUtil.gravar("incentiveFirstAccess", true)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(main.get()).nextStartedActivity
}
