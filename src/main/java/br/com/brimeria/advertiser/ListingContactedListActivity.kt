/*
 * Shows the user's contacted listings in a Compose screen whose content follows the view model's
 * result state. onCreate first sends a page-rendered analytics event, then sets a themed Compose
 * tree that collects two flows from the view model: contactedState, which drives the screen, and
 * listings, which is passed down as favoriteIds. The body switches on the state: a spinner while
 * loading, the list container or an empty screen on success, and an error message with a retry
 * button on failure. The retry button calls the view model's getContactedListings.
 */
package br.com.brimeria.advertiser

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.result2.ErrorResult
import app.result2.ResultState
import app.result2.SuccessResult
import br.com.brimeria.advertiser.ui.ListingContactedScreens
import com.jalderex.core.domain.entity.listcontacted.ListContactedItem
import com.jalderex.madmetrics.model.common.PageCategory
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.message.MessageView
import app.analytics3.PageRenderedEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R

internal class ListingContactedListActivity : ComponentActivity() {

    /**
     * Koin resolves the view model lazily, so the first access in onCreate is what creates or
     * fetches it, scoped to this activity.
     */
    private val viewModel by viewModel<ListingContactedListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so the event is sent again whenever the activity is
        // recreated, for example after a configuration change.
        viewModel.analytics.send(PageRenderedEvent(PageCategory.CONTACTED_PAGE), null)
        setContent {
            DesignSystemTheme {
                // Both collectAsState calls sit inside setContent, so any emission from either
                // flow recomposes the screen; the state is passed as a State object and only read
                // further down.
                val state = viewModel.contactedState.collectAsState()
                // The value is unwrapped here, so the screen receives a plain list and is called
                // again with a new list on each emission of the listings flow.
                val favoriteIds = viewModel.listings.collectAsState()
                ListingContactedListScreen(state = state, favoriteIds = favoriteIds.value)
            }
        }
    }

    @Composable
    private fun ListingContactedListScreen(
        state: State<ResultState<List<ListContactedItem>>>,
        favoriteIds: List<String>
    ) {
        // The Scaffold's inner padding is applied to the Column below so that content starts
        // beneath the top bar rather than under it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                val modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)
                // The design system exposes separate color sets for dark and light mode
                val colors = if (LocalDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
                TopAppBar(
                    title = {
                        Text(
                            text = "Chat",
                            fontSize = 22.sp,
                            fontWeight = FontWeight.W500
                        )
                    },
                    modifier = modifier,
                    actions = {
                        IconButton(onClick = { finish() }) {
                            // The back icon sits in the actions slot, so it is drawn at the
                            // trailing end of the bar, and tapping it finishes the activity.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_back_screen),
                                contentDescription = ""
                            )
                        }
                    },
                    backgroundColor = colors.background.primary
                )
            },
        ) { scaffoldPadding ->
            Column(modifier = Modifier.padding(scaffoldPadding)) {
                // Reading state.value here subscribes this composable to the state; any
                // ResultState variant not matched below falls into the else branch and draws
                // nothing.
                when (state.value) {
                    is ResultState.Loading -> {
                        // fillMaxSize followed by wrapContentSize(Center) lets the indicator keep
                        // its default size while being centred in the whole content area.
                        CircularProgressIndicator(
                            modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center)
                        )
                    }
                    is SuccessResult -> {
                        // The explicit cast is needed because state.value is re-read through a
                        // getter, so the smart cast from the is check does not carry over; the
                        // type argument is unchecked at runtime.
                        val listings = (state.value as SuccessResult<List<ListContactedItem>>).contactedListings

                        // A null list and an empty list both lead to the empty-list screen.
                        if (!listings.isNullOrEmpty()) {
                            // The container receives the view model together with the items and
                            // the favorite ids collected above.
                            ListingContactedScreens.ListingContactedListContainer(
                                viewModel = viewModel,
                                items = listings,
                                favoriteIds = favoriteIds
                            )
                        } else {
                            ListingContactedScreens.ListingContactedEmptyListScreen()
                        }
                    }
                    is ErrorResult -> {
                        // The error view fills the screen and gets its texts through the
                        // activity's getString, while its image is loaded with painterResource.
                        MessageView(
                            modifier = Modifier
                                .fillMaxSize(),
                            imagePainter = painterResource(id = R.drawable.ic_error_screen),
                            imageContentDescription = getString(R.string.icon_error_description),
                            title = getString(R.string.generic_error_title),
                            subtitle = getString(R.string.error_subtitle),
                            verticalArrangement = Arrangement.Center,
                            actionButton = {
                                ButtonPrimary(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            vertical = LocalSpacing.current.large,
                                            horizontal = LocalSpacing.current.medium
                                        ),
                                    text = getString(R.string.error_button_title),
                                    onClick = {
                                        viewModel.getContactedListings()
                                    }
                                )
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
