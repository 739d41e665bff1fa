/*
 * Holds one AnalyticsContract, exposed as the read-only analyticsContract property.
 */
package app.analytics2

import com.brimeria.analytics.contract.AnalyticsContract

class AnalyticsContractHolder(val analyticsContract: AnalyticsContract)
