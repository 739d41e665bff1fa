package analytics

import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.ResultInfo

/**
 * Analytics data of the listing at index [p] of a result page, [position] items after it.
 */
fun buildAnalyticsData(result: ResultInfo, p: Int, position: Int): AnalyticsData {
    val page = p + 1
    val pageNumber = (p / result.pageSize) + 1
    return AnalyticsData(
        page + position,
        result.pageSize,
        pageNumber,
        result.totalCount,
        (result.totalCount + result.pageSize - 1) / result.pageSize
    )
}

fun ResultInfo.toAnalyticsData(p: Int, position: Int): AnalyticsData = buildAnalyticsData(this, p, position)
