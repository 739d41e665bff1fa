/*
 * Loose top-level helpers for string building, set filling, metric reporting and parameter checks.
 * They share no state, so each can be called on its own.
 */
package app.util

import com.google.firebase.perf.util.Timer
import kotlin.jvm.internal.Intrinsics
import metrics.MetricBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.MetricReporter
import support.IntSupport

/**
 * Computes (progress - start) * stop + initialValue. For example, progress 0.5, start 0.25, stop 4
 * and initial 1 give 0.25 * 4 + 1 = 2.
 */
fun interpolate(progress: Float, start: Float, stop: Float, initialValue: Float) =
    progress.minus(start).times(stop).plus(initialValue)

/**
 * Reads the element i places from the end: i = 1 gives the last item, while i = 0 or i above size
 * throws IndexOutOfBoundsException.
 */
fun getLast(i: Int, list: ArrayList<Any>) = list.get(list.size.minus(i))

/**
 * Puts value2 first and then the number, so (5, "id") gives "id5".
 */
fun newString(value: Long, value2: String) =
    StringBuilder(value2).append(value).toString()

fun newString(value: String, value2: String) =
    StringBuilder(value).append(value2).toString()

fun newString(value: String, value2: String, value3: String, value4: String) =
    StringBuilder(value).append(value2).append(value3).append(value4).toString()

fun newString(value: String, value2: String, value3: String, value4: String, value5: String) =
    StringBuilder(value).append(value2).append(value3).append(value4).append(value5).toString()

/**
 * Also reversed: the builder's contents follow value2.
 */
fun newString(value: StringBuilder, value2: String) =
    StringBuilder(value2).append(value).toString()

fun newString(value: String, value2: Any) =
    StringBuilder(value).append(value2).toString()

fun newBuilder(value: String, value2: String) =
    StringBuilder().append(value).append(value2)

fun newBuilder(value: String, value2: String, value3: String, value4: String, value5: String) =
    StringBuilder(value).append(value2).append(value3).append(value4).append(value5)

fun log(value: Int, value2: Int, value3: Int, value4: Int, value5: Int) {
    IntSupport.accept(value)
    IntSupport.accept(value2)
    IntSupport.accept(value3)
    IntSupport.accept(value4)
    IntSupport.accept(value5)
}

/**
 * Stamps value2 with a time read from the timer, then reports value, which is a separate parameter
 * from the one stamped.
 */
fun logAndClose(metric: Timer, value2: MetricBuilder, value: MetricBuilder) {
    value2.setTime(metric.i())
    MetricReporter.report(value)
}

fun StringBuilder.append(
    value: String,
    value2: String,
    value3: String,
    value4: String
) {
    this.append(value).append(value2).append(value3).append(value4)
}

fun StringBuilder.append(
    value: List<*>,
    value2: String,
    value3: List<*>,
    value4: String
) {
    this.append(value).append(value2).append(value3).append(value4)
}

fun HashSet<String>.addAllString(
    value: String,
    value2: String,
    value3: String,
    value4: String
) {
    // Adds the four strings in order; the set drops repeats, and the add results are discarded.
    this.add(value).also { this.add(value2).also { this.add(value3).also { this.add(value4) } } }
}

/**
 * Always ends by throwing NullPointerException after the two Intrinsics calls, so it never returns
 * normally.
 */
fun Scope?.paramNotNull(value: String, value2: ParametersHolder?, value3: String) {
    Intrinsics.e(this, value)
    Intrinsics.e(value2, value3)
    Intrinsics.k()
    throw NullPointerException()
}

fun new(value: String, value2: String, value3: String, value4: String) =
    "$value$value2$value3$value4"
