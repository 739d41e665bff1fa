/*
 * Embeds a map fragment in Compose: a remembered FrameLayout with a generated id and the theme's
 * primary color is shown through AndroidView, and a fragment transaction places the map inside it.
 * The remote config boolean MAP_SDK_ENABLED picks MapFragment or LegacyMapFragment. It is read
 * from the view model's provider, which is cast to FirebaseRemoteConfigProvider.
 */
package br.com.jalrelix.imoveis.resultpage.providers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import br.com.jalrelix.imoveis.map.MapFragment
import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapFragment
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.resultpage.ResultPageViewModel

class LocalResultPageComposableResourceProviderImpl(val viewModel: ResultPageViewModel) {

    @Composable
    fun GetMapView(context: Context, fragmentManager: FragmentManager, shouldReload: Boolean) {
        val backgroundColor = MaterialTheme.colors.primary.toArgb()
        // remember keeps one FrameLayout, and so one id, across recompositions, so the transaction
        // targets the container that is actually on screen.
        val mapFrameLayout = remember {
            FrameLayout(context).apply {
                id = View.generateViewId()
                background = ColorDrawable(backgroundColor)
            }
        }

        AndroidView({ mapFrameLayout })

        // The remote config flag chooses between the new map SDK and the legacy map
        val fragment = if ((viewModel.remoteConfigProvider.provider as FirebaseRemoteConfigProvider).buildResult()
                .getBoolean(RemoteConfigKeys.MAP_SDK_ENABLED)
        ) {
            MapFragment()
        } else {
            LegacyMapFragment()
        }

        // Attaches the map fragment to the container again whenever shouldReload changes
        LaunchedEffect(shouldReload) {
            // replace removes any fragment already in the container. Because commit is
            // asynchronous, the map attaches after this frame, and the committed instance is the
            // one captured when the effect last started.
            fragmentManager.beginTransaction().replace(mapFrameLayout.id, fragment, "MAP_FRAGMENT_TAG").commit()
        }
    }
}
