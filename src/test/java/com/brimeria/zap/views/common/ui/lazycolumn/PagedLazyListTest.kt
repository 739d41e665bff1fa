/*
 * Drives PagedLazyList through two mutable states read inside setContent, so each change
 * recomposes the list, and counts onNextPage calls: one for the first page, none while loading is
 * true even though more items have arrived, and one more once loading clears.
 */
package com.brimeria.zap.views.common.ui.lazycolumn

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class PagedLazyListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun asksForTheNextPageOncePerPageAndNotWhileLoading() {
        val items = mutableStateOf((1..5).map { "item $it" })
        val loading = mutableStateOf(false)
        var asked = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            PagedLazyList(items = items.value, isLoading = loading.value, onNextPage = { asked++ }) {
                Text(it)
            }
        }
        compose.waitForIdle()
        // Item 3 of 5 (pageSize 2 before the end) was shown: one request, not repeated.
        assertEquals(1, asked)
        // Loading is set before the list grows, so the longer list recomposes while isLoading is
        // already true and the count has to stay at 1.
        loading.value = true
        items.value = (1..8).map { "item $it" }
        compose.waitForIdle()
        assertEquals(1, asked)
        // Only this change lets the second request through, taking the count from 1 to 2.
        loading.value = false
        compose.waitForIdle()
        assertEquals(2, asked)
    }
}
