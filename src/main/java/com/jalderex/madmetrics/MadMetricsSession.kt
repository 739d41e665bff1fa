package com.jalderex.madmetrics

import java.util.UUID

object MadMetricsSession {
    // timeoutMillis: idle time after which a new session starts, sessionId: current session id
    val session = SessionState().apply {
        // 60 × 30 × 1000 = 1,800,000 ms, which is 30 minutes.
        timeoutMillis = (60 * 30) * 1000L
        sessionId = UUID.randomUUID().toString()
    }
}
