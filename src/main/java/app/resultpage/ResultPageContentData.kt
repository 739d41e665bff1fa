package app.resultpage

import android.content.Intent
import com.jallelin.resultpage.ResultPageEvent
import com.jallelin.resultpage.ResultPageState
import com.jallelin.resultpage.SharedResultPageViewModel
import com.jallelin.resultpage.domain.ResultPageConfig
import resources.ResourceProvider
import androidx.activity.result.ActivityResultLauncher

/**
 * Data class to hold bundled data for the result page content
 */
data class ResultPageContentData(
    val viewModelShared: SharedResultPageViewModel,
    val resourceProvider: ResourceProvider?,
    val config: ResultPageConfig,
    val listingsState: ResultPageState,
    val nextPageState: ResultPageEvent,
    val rpResultLauncher: ActivityResultLauncher<Intent>?,
    val listPosition: Int,
    val isCampaignInfoVisible: Boolean,
    val campaignsFilters: List<Any?>
)
