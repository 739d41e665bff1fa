/*
 * Sets the receiving semantics node's content description to the progress bar text given at
 * construction, so the object can serve as a semantics block.
 */
package br.com.jalrelix.imoveis.discover.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class RecommenderScreenSemanticsLambda(
    private val progressBarDescription: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    public override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver): Unit {
        semanticsPropertyReceiver.contentDescription = progressBarDescription
    }
}
