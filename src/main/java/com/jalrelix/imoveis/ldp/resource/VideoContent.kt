/*
 * Binds a video URL to the provider's video content composable, exposed as a composable lambda.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class VideoContent(
    private val resources: LDPComposableResourceProviderImpl,
    private val videoUrl: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = resources.GetVideoContent(videoUrl)

}
