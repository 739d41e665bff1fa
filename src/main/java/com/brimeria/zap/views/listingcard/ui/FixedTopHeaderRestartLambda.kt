/*
 * Holds every input FixedTopHeader takes and replays that call from a composable no-argument
 * function object. The inputs are the account, a link style factory, the client app name, the
 * access-properties callback, and four image vectors, each paired with an Int description. The
 * fields are read-only and set at construction, so showing different values means building a new
 * instance.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ui.listingcard.entity.AndroidViewsAccount
import app.compose.factory.ComposableFactory

private class FixedTopHeaderRestartLambda(
    private val modifier: Modifier,
    private val account: AndroidViewsAccount,
    private val linkStyleProvider: ComposableFactory,
    private val clientAppName: String,
    private val onAccessPropertiesClick: () -> Unit,
    private val verifiedImageVector: ImageVector,
    private val partnerImageVector: ImageVector,
    private val registeredPropertiesImageVector: ImageVector,
    private val ratingImageVector: ImageVector,
    private val verifiedIconDescription: Int,
    private val partnerIconDescription: Int,
    private val registeredPropertiesIconDescription: Int,
    private val ratingIconDescription: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by name, one to one, so each vector travels with the description of
        // the same prefix, for example ratingImageVector with ratingIconDescription. Any new
        // header input that must flow through also needs a field here.
        FixedTopHeader(
            modifier = modifier,
            account = account,
            linkStyleProvider = linkStyleProvider,
            clientAppName = clientAppName,
            onAccessPropertiesClick = onAccessPropertiesClick,
            verifiedImageVector = verifiedImageVector,
            partnerImageVector = partnerImageVector,
            registeredPropertiesImageVector = registeredPropertiesImageVector,
            ratingImageVector = ratingImageVector,
            verifiedIconDescription = verifiedIconDescription,
            partnerIconDescription = partnerIconDescription,
            registeredPropertiesIconDescription = registeredPropertiesIconDescription,
            ratingIconDescription = ratingIconDescription
        )
    }
}
