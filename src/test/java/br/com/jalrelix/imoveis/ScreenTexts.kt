package br.com.jalrelix.imoveis

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.brimeria.ldp.GalleryTabListActivity
import com.brimeria.ldp.entity.listing.LDPListing
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.interactor.account.ConfirmEmailInteractor
import com.jalderex.core.domain.interactor.account.LoginInteractor
import com.jalderex.core.domain.interactor.account.SignUpInteractor
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import java.time.Duration
import localbackend.LocalBackend
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Test helper: the texts that the Compose content under [view] shows (its merged semantics tree). */
fun composeTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> composeTexts(view.semanticsOwner.rootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun composeTexts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        node.children.flatMap { composeTexts(it) }

/** Test helper: what each visible text view (label, button, field) under [view] shows: its text, or its hint while it has none. */
fun viewTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Test helper: the Compose roots (one per ComposeView) in the view tree under [view]. */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Test helper: the unmerged semantics root of the first Compose content under [view]. */
fun unmergedComposeRoot(view: View): SemanticsNode? = composeRoots(view).firstOrNull()?.semanticsOwner?.unmergedRootSemanticsNode

/** Test helper: the deepest clickable node under [node] (children first) whose texts hold [text]. */
fun deepestClickableShowing(node: SemanticsNode, text: String): SemanticsNode? {
    node.children.forEach { child -> deepestClickableShowing(child, text)?.let { return it } }
    return node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in composeTexts(it) }
}

/** Test helper: [node] and every node under it in its merged semantics tree. */
fun semanticsNodesUnder(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { semanticsNodesUnder(it) }

/** Test helper: the last node of the Compose content under [view] (its merged semantics trees) that [match] picks. */
fun lastComposeNodeMatching(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode? =
    composeRoots(view).flatMap { semanticsNodesUnder(it.semanticsOwner.rootSemanticsNode) }.lastOrNull(match)

/** Test helper: measures and lays out the Compose content under [view] as a frame would (Robolectric draws none). */
fun layOutComposeContent(view: View) = composeRoots(view).forEach { it.measureAndLayoutForTest() }

/** Test helper: clicks the first clickable Compose node under [view] whose texts or descriptions hold [text]. */
fun clickText(view: View, text: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).contains(text) }
            ?: node.children.firstNotNullOfOrNull { find(it) }
    val node = composeRoots(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
        ?: throw AssertionError("no clickable \"$text\" in ${composeTexts(view)}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Test helper: taps the last clickable Compose node under [view] whose texts (its own or below it) hold [text], then idles 5 rounds. */
fun clickLastComposeNodeShowingText(view: View, text: String) {
    val node = lastComposeNodeMatching(view) { it.config.getOrNull(SemanticsActions.OnClick) != null && text in composeTexts(it) }
        ?: throw AssertionError("no \"$text\" to tap in ${composeTexts(view)}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    repeat(5) { idleMainLooperAndWorkerThreads() }
}

/** Test helper: the root view of the window (a sheet has its own) whose Compose content shows [text], once one does. */
fun awaitWindowShowing(text: String): View = awaitValue {
    val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
    ReflectionHelpers.getField<List<View>>(windows, "mViews").toList().lastOrNull { layOutComposeContent(it); text in composeTexts(it) }
}

/** Test helper: runs the main looper's clock 50 ms on, then gives the app's worker threads 20 ms. */
fun idleMainLooperAndWorkerThreads() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(20)
}

/**
 * Test helper: idles (see [idleMainLooperAndWorkerThreads]) until [value] gives something, for at least 300 rounds and
 * 30 s of wall time (a loaded machine gives the app's worker threads less of each round); the failure names [whatWasSeen].
 */
fun <T : Any> awaitValue(whatWasSeen: () -> Any? = { null }, value: () -> T?): T {
    val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
    var rounds = 0
    while (rounds++ < 300 || System.nanoTime() < deadline) {
        value()?.let { return it }
        idleMainLooperAndWorkerThreads()
    }
    return value() ?: throw AssertionError("nothing came" + (whatWasSeen()?.let { ": $it" } ?: ""))
}

/** Test helper: lets [activity]'s timers and worker threads run (100 ms rounds, up to 80) until it starts a screen; gives that intent. */
fun awaitNextStartedActivity(activity: Activity): Intent {
    repeat(80) {
        shadowOf(activity).peekNextStartedActivity()?.let { return shadowOf(activity).nextStartedActivity }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return shadowOf(activity).nextStartedActivity ?: throw AssertionError("${activity.javaClass.simpleName} started no activity")
}

/**
 * Test helper: starts the app's main screen as a later run does (onboarding done, its transaction answer
 * [onboardingBusinessType] saved if given), running [beforeStart] just before it starts; gives its controller.
 */
fun startMainScreenPastOnboarding(onboardingBusinessType: BusinessType? = null, beforeStart: () -> Unit = {}): ActivityController<MainActivity> {
    ApplicationProvider.getApplicationContext<Application>()
    onboardingBusinessType?.let { GlobalContext.get().get<OnBoardingViewModel>().setValue(FilterParamsKey.BUSINESS_TYPE_KEY, it) }
    PrefsUtil.gravar("incentiveFirstAccess", true)
    beforeStart()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Test helper: selects [main]'s bottom tab [item] once the remote config has filled the menu (off the main thread); gives the tab's fragment once it is an [F]. */
inline fun <reified F : Fragment> selectMainScreenTab(main: MainActivity, item: Int): F {
    val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
    awaitValue { tabs.menu.findItem(item) }
    tabs.selectedItemId = item
    return awaitValue { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? F }
}

/**
 * Test helper: the started app's main screen (a later run, past onboarding) is handed [url] as a
 * deep link; gives the intent of the screen it starts.
 */
fun openDeepLinkOnMainScreen(url: String): Intent {
    val main = startMainScreenPastOnboarding()
    shadowOf(Looper.getMainLooper()).idle()
    main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(main.get()).nextStartedActivity
}

/** Test helper: the detail page that listing link [url], opened on the started main screen, starts; given once its listing has loaded. */
fun openListingDetailPageFromLink(url: String): ListingDetailPageActivity {
    val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, openDeepLinkOnMainScreen(url)).setup().get()
    awaitValue { ldp.viewModel.listing }
    return ldp
}

/** Test helper: the gallery screen as [ldp] opens it for [listing] on the tab titled [tab], 200 ms after its start. */
fun openGalleryTabListOnTab(ldp: ListingDetailPageActivity, listing: LDPListing, tab: String): GalleryTabListActivity {
    val gallery = Robolectric.buildActivity(GalleryTabListActivity::class.java,
        GalleryTabListActivity.createIntent(ldp, listing, tab, false)).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    return gallery
}

/** Test helper: the app's account interactors register [name] <[email]> (password "secret123") at [backend], confirm the e-mail and sign in. */
fun signUpAndSignIn(backend: LocalBackend, email: String, name: String = "Ana Souza") {
    val koin = GlobalContext.get()
    koin.get<SignUpInteractor>().execute(UserRequest(name, email, "secret123", PrivacyTermsOptIn(true, ""))).blockingFirst()
    koin.get<ConfirmEmailInteractor>().execute(backend.confirmationToken(email)).blockingFirst()
    koin.get<LoginInteractor>().execute(email, "secret123").blockingFirst()
}
