package logging

import adapters.ProfileAdapter
import logtree.LogTree

/** Log tree that forwards every logged throwable to the reporter. */
class ExceptionReportingTree(val reporter: ProfileAdapter) : LogTree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Entries without a throwable are dropped; priority, tag and message are never forwarded.
        throwable?.let {
            reporter.logThrowable(it)
        }
    }
}
