/*
 * Groups the scheduling code's repositories, login navigator, Compose colors, analytics holder and
 * resource provider into one immutable value.
 */
package schedule

import androidx.compose.material.Colors
import com.jalrelix.imoveis.ldp.navigation.LdpLoginNavigator
import com.jalrelix.imoveis.ldp.repository.AnalyticsTrackerHolder
import com.jalrelix.imoveis.ldp.repository.RentalsSchedulerRepositoryImpl
import resourceprovider.TransactionComposableResourceProvider as ErrorScreenViewModel
import user.UserInfoRepository

/**
 * ErrorScreenViewModel is only an import alias, so the last field's type is
 * TransactionComposableResourceProvider.
 */
data class ScheduleConfig(
    val rentalsSchedulerRepository: RentalsSchedulerRepositoryImpl,
    val userPreferencesRepository: UserInfoRepository,
    val navigationProvider: LdpLoginNavigator,
    val colors: Colors,
    val analytics: AnalyticsTrackerHolder,
    val transactionComposableResourceProvider: ErrorScreenViewModel
)
