/*
 * Shows a campaign banner as one full-width row: an image loaded from a URL, the banner text, and
 * an info icon whose taps go to the caller's callback. The image and the icon use the same content
 * description string.
 */
package com.jallelin.resultpage.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jallelin.resultpage.R
import theme.AppTheme

/**
 * The modifier applies only to the outer row. With the default no-op callback the icon can still
 * be tapped but does nothing.
 */
@Composable
fun CampaignHeaderBanner(
  modifier: Modifier = Modifier,
  text: String,
  imageUrl: String,
  onCampaignHeaderInfoClick: () -> Unit = {},
) {
  Row(
    modifier = modifier
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    // Fit keeps the whole image visible inside the fixed 56x48 box, and the clip rounds it with
    // the theme's small shape.
    AsyncImage(
      model = imageUrl,
      contentDescription = stringResource(R.string.result_page_campaign_header_image_description),
      modifier = Modifier
        .size(
          width = 56.dp,
          height = 48.dp,
        )
        .clip(MaterialTheme.shapes.small),
      contentScale = ContentScale.Fit,
    )

    Spacer(modifier = Modifier.size(AppTheme.spacing.small))

    // Weight 1 gives the text all width left after the image, spacer and icon, so long text never
    // pushes the icon off the row.
    Text(
      modifier = Modifier.weight(1f),
      text = text,
      color = AppTheme.colors.content.primary,
      style = AppTheme.typography.body.medium.regular,
    )

    // The tap area is only the 20dp icon, because clickable follows size.
    Image(
      painter = rememberVectorPainter(Icons.Outlined.Info),
      contentDescription = stringResource(R.string.result_page_campaign_header_image_description),
      modifier = Modifier
        .size(20.dp)
        .clickable { onCampaignHeaderInfoClick() },
      contentScale = ContentScale.Crop,
    )
  }
}
