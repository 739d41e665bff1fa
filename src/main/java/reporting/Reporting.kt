package reporting

import app.util2.CommonUtils

/**
 * Sends this throwable to the crash reporter without rethrowing it.
 */
fun Throwable.reportThrowable() {
    CommonUtils.reportThrowable(this)
}
