/*
 * Holds one Android Context in a public field and adds no other behavior.
 */
package session

import android.content.Context

class ContextHolder(@JvmField val context: Context)
