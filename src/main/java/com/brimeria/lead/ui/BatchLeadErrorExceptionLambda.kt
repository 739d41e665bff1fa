/*
 * Maps any string to a fixed comma-and-space separator, ignoring its input.
 */
package com.brimeria.lead.ui

private object BatchLeadErrorExceptionLambda : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence { return ", " }
}
