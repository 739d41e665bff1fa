package br.com.brimeria.advertiser.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.jalderex.core.domain.entity.listcontacted.ListContactedItem
import navigation.ListingNavigator
import org.koin.java.KoinJavaComponent

/**
 * Groups the composables for the contacted-listings screen: the empty state and the paged list.
 */
object ListingContactedScreens {

  @Composable
  fun ListingContactedEmptyListScreen() {
    MessageView(
      modifier = Modifier.fillMaxSize(),
      imagePainter = painterResource(id = DrawableIds.advertiser_empty_list_contact),
      imageContentDescription = stringResource(AdvertiserStrings.advertiser_empty_state_content_description),
      title = stringResource(AdvertiserStrings.advertiser_empty_state_title),
      subtitle = stringResource(AdvertiserStrings.advertiser_empty_state_subtitle),
      verticalArrangement = Arrangement.Center,
      titleStyle = DesignSystemLocals.LocalTypography.current.secondary.title.small,
      subtitleStyle = DesignSystemLocals.LocalTypography.current.secondary.body.medium.regular,
      // The action is the empty state's button that opens the result page.
      actionButton = { br.com.brimeria.advertiser.ui.ListingContactedEmptyListScreen() }
    )
  }

  @Composable
  fun ListingContactedListContainer(
    viewModel: ListingContactedListViewModel,
    items: List<ListContactedItem>,
    favoriteIds: List<String>,
  ) {
    // The Koin lazy is not remembered, so each recomposition creates a new one. The lookup runs
    // only when a card is clicked.
    val navigationProvider: Lazy<ListingNavigator> = KoinJavaComponent.inject(ListingNavigator::class.java)
    val context = LocalContext.current

    // Lead ids are used as keys, so each lead should appear only once in items. Loading is fixed
    // to false and the whole list is loaded at once, so there is no next page to ask for.
    PagedLazyList(
      modifier = Modifier.padding(horizontal = DesignSystemLocals.LocalSpacing.current.medium),
      verticalArrangement = Arrangement.spacedBy(DesignSystemLocals.LocalSpacing.current.medium),
      horizontalAlignment = Alignment.CenterHorizontally,
      items = items,
      onNextPage = ListContainerEmptyAction,
      key = { _, item -> item.leadId },
      isLoading = false,
      renderItem = { ContactedListItemContent(viewModel, favoriteIds, context, navigationProvider, it) },
    )
  }
}
