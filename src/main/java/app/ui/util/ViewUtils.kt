/*
 * Gathers UI helpers: a composable that re-checks a permission at a chosen lifecycle event, a URL
 * opener that tries a custom tab and falls back to an in-app web view, and small string
 * conversions. The composable builds its observer, then passes the current lifecycle and that
 * observer to EffectCallback kind 2 inside a DisposableEffect, which attaches the observer and
 * detaches it on dispose.
 */
package app.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.work.MadMetricsEvent

import app.resources7.R

import androidx.core.content.ContextCompat

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

// Keeps an observer built for the given event and permission state attached to the current lifecycle
@Composable
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun ObservePermissionLifecycle(permissionState: PermissionState, lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME) {
    // Only permissionState is a key. A later change to lifecycleEvent therefore keeps the observer
    // built with the first event.
    val observer = remember(permissionState) {
        // On the given event a permission not yet granted has its status read again, as
        // accompanist's own lifecycle checker does.
        LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent && permissionState.status != PermissionStatus.Granted) {
                (permissionState as com.google.accompanist.permissions.MutablePermissionState).refreshPermissionStatus()
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // EffectCallback is a Function1 and is cast to the receiver function type. At runtime the
    // DisposableEffectScope arrives as its single argument, which kind 2 ignores.
    @Suppress("UNCHECKED_CAST")
    val effect = remember(lifecycle, observer) {
        EffectCallback(lifecycle, observer, 2)
    } as (DisposableEffectScope.() -> DisposableEffectResult)
    // Keyed on lifecycle and observer, so a new owner or observer disposes the old effect,
    // removing its observer, before the new one is added.
    DisposableEffect(key1 = lifecycle, key2 = observer, effect = effect)
}

/**
 * Does nothing when context is null.
 */
fun openCustomTab(context: Context?, url: String) {
    if (context != null) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            // The or sets the alpha byte to full, so the toolbar color is opaque even if the color
            // resource is translucent.
            val toolbarColor = ContextCompat.getColor(context, R.color.white) or 0xFF000000.toInt()
            val colorExtras = Bundle()
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
            // The intent is new and carries no session extra yet, so this branch always runs and
            // puts a null binder under the session key.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val sessionExtras = Bundle()
                sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(sessionExtras)
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            intent.putExtras(Bundle())
            intent.putExtras(colorExtras)
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            // Launched as CustomTabsIntent.launchUrl does: the url as data, no start animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(url)
            // Throws ActivityNotFoundException when no activity handles the intent, which the
            // catch below turns into the web view fallback.
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // No browser handles custom tabs: fall back to the in-app web view
            MadMetricsEvent.openUrlInWebView(context, url, null)
        }
    }
}

/**
 * Removes only the space character. Tabs and other whitespace stay.
 */
fun String.removeSpaces() = this.replace(" ", "")

fun String?.parseDoubleOrZero(): Double {
    // Only plain decimals match: an optional leading minus, digits, and an optional fraction with
    // at least one digit. For example "1e3", "+5", ".5" and "5." all give 0.0, as do null and "".
    return if (this.isNullOrEmpty() || !this.matches(Regex("-?[0-9]+(\\.[0-9]+)?"))) 0.0 else this.toDouble()
}

fun String?.toAbsoluteUrl(): String {
    // The input is appended to the fixed site prefix with no separator added, so a path without a
    // leading slash joins the host directly. Null gives "".
    return this?.let { "https://www.homes.example$it" } ?: ""
}

fun String.capitalize(): String {
    // Locale.ROOT keeps lowercasing independent of the device locale. Only the first character is
    // title-cased, so "hELLO wORLD" becomes "Hello world".
    var input = this.lowercase(Locale.ROOT)
    if (input.isNotEmpty()) {
        input = input.first().titlecase() + input.substring(1)
    }
    return input
}

fun String.parseIsoDateTime(): LocalDateTime? {
    // ISO_ZONED_DATE_TIME requires an offset, and the result keeps the local date and time while
    // dropping the zone. Text without an offset, or any other parse failure, gives null instead of
    // throwing.
    return runCatching {
        LocalDateTime.parse(this, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }.getOrNull()
}
