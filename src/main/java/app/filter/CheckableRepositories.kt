/*
 * Groups the video-tour and zapWay checkable item config providers into one value.
 */
package app.filter

import br.com.jalrelix.imoveis.filter.repository.CheckableItemConfigProvider

class CheckableRepositories(
    val checkableVideoTourRepository: CheckableItemConfigProvider,
    val zapWayCheckableRepository: CheckableItemConfigProvider
)
