package br.com.brimeria.advertiser.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.brimeria.advertiser.AdvertiserStrings
import br.com.brimeria.advertiser.DrawableIds
import br.com.brimeria.advertiser.ListingContactedListViewModel
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList
import com.brimeria.zap.views.message.MessageView
import featureflags.FeatureFlags
import org.koin.java.KoinJavaComponent

/**
 * Groups the composables for the contacted-listings screen: the empty state and the paged list.
 */
object ListingContactedScreens {

  @Composable
  fun ListingContactedEmptyListScreen() {
    // Read in the composable scope so the same context is handed to emptyListContent.
    val context = LocalContext.current
    MessageView(
      modifier = Modifier.fillMaxSize(),
      icon = painterResource(id = DrawableIds.advertiser_empty_list_contact),
      contentDescription = stringResource(AdvertiserStrings.advertiser_empty_state_content_description),
      title = stringResource(AdvertiserStrings.advertiser_empty_state_title),
      description = stringResource(AdvertiserStrings.advertiser_empty_state_subtitle),
      contentAlignment = j_2.e,
      titleStyle = DesignSystemLocals.LocalTypography.current.heading.small().bold(),
      descriptionStyle = DesignSystemLocals.LocalTypography.current.body.medium().regular().style,
      content = { emptyListContent(context = context) }
    )
  }

  @Composable
  fun ListingContactedListContainer(
    viewModel: ListingContactedListViewModel,
    items: List<ContactedItem>,
    favoriteIds: List<String>,
  ) {
    // The Koin lazy delegate is not remembered, so each recomposition creates a new one. The
    // lookup runs only when flags is first read.
    val flags: FeatureFlags by KoinJavaComponent.inject(FeatureFlags::class.java)
    val context = LocalContext.current

    // Item ids are used as keys, so each id should appear only once in items. Loading and error
    // are fixed to false, so this list never shows those states.
    PagedLazyList(
      modifier = Modifier.padding(horizontal = DesignSystemLocals.LocalSpacing.current.medium),
      verticalArrangement = j_2.g(DesignSystemLocals.LocalSpacing.current.medium),
      horizontalAlignment = androidx.compose.ui.b_2.q,
      items = items,
      itemKey = { it.id },
      isLoading = false,
      hasError = false,
      content = { listingItemContent(viewModel, favoriteIds, context, flags) },
    )
  }
}
