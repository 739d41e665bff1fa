package com.jalderex.madmetrics

/** Tracker session: idle time after which a new session starts, last event time and session id. */
class SessionState {
    var timeoutMillis: Long = 0L
    var lastEventTime: Long = 0L
    var sessionId: String? = null
}
