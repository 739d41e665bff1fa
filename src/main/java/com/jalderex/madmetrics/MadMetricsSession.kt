package com.jalderex.madmetrics

import androidx.compose.runtime.f_2
import java.util.UUID

object MadMetricsSession {
    // b: idle time in milliseconds after which a new session starts, d: current session id
    val session = f_2(3).apply {
        // 60 × 30 × 1000 = 1,800,000 ms, which is 30 minutes.
        b = (60 * 30) * 1000L
        d = UUID.randomUUID().toString()
    }
}
