package com.jalrelix.imoveis.ldp.ui

/**
 * Suspend callback that runs fetchAdvertiserInfo again with a null id.
 */
internal class ListingDetailPageViewModelFetchAdvertiserInfo1(private val viewModel: ListingDetailPageViewModel): suspend () -> Unit {
    override suspend fun invoke() {
        // Re-enters fetchAdvertiserInfo when its suspended call resumes
        viewModel.fetchAdvertiserInfo(null)
    }
}
