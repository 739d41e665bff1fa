package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import br.com.jalrelix.imoveis.commons.ui.theme.ZapTheme
import com.brimeria.zap.views.tabs.TabListView

/**
 * Composable lambda that renders the tabs and reports each tab switch for tracking.
 */
internal class TabListContent(
    private val resources: LDPComposableResourceProviderImpl,
    private val tabsContent: LinkedHashMap<String, @Composable () -> Unit>,
    private val initialTabSelected: String,
    private val context: Context,
    private val listingId: String,
    private val imagesSize: Int,
    private val enhancedDevelopment: Boolean
) : @Composable () -> Unit {

    /**
     * A new listener is built on each call; it keeps no state between switches.
     */
    @Composable
    override fun invoke() = TabListView(
        tabsContent,
        initialTabSelected,
        TabSwitchListener(context, resources, listingId, imagesSize, enhancedDevelopment),
    )
}

/**
 * The gallery screen's tabs ([tabsContent] by title), opened on [initialTabSelected], in the app
 * theme; every tab switch is tracked for [listingId].
 */
@Composable
fun LDPComposableResourceProviderImpl.GetTabListView(
    tabsContent: LinkedHashMap<String, @Composable () -> Unit>,
    initialTabSelected: String,
    imagesSize: Int,
    listingId: String,
    enhancedDevelopment: Boolean
) {
    val context = LocalContext.current
    // Called as a member: the class's composable invoke() is not reachable through the function type.
    ZapTheme { TabListContent(this, tabsContent, initialTabSelected, context, listingId, imagesSize, enhancedDevelopment)() }
}
