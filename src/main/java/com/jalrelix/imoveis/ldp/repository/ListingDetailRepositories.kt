/*
 * Groups the SeldaVex repository, the lead remote repository and the lead analytics repository
 * into one data class, which gives value equality and copy over all three.
 */
package com.jalrelix.imoveis.ldp.repository

import br.com.jalrelix.imoveis.lead.repository.LeadAnalyticsRepository
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexRepositoryImpl

data class ListingDetailRepositories(
    val seldaVexRepository: SeldaVexRepositoryImpl,
    val leadRepository: LeadRemoteRepository,
    val leadAnalyticsRepository: LeadAnalyticsRepository
)
