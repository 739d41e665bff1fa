/*
 * Draws the image resource named by resourceId, scaled to fit within the caller's modifier bounds
 * without cropping.
 */
package br.com.jalrelix.imoveis.resultpage.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun ZapWayPlusStamp(modifier: Modifier = Modifier, resourceId: Int) {
    // A null content description marks the image as decorative for accessibility.
    Image(
        painter = painterResource(id = resourceId),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
