/*
 * Base ContentProvider that serves no data: query and getType return null, insert returns null,
 * and update and delete report 0 rows. Its use lies in being created by the system. attachInfo,
 * which the platform calls before onCreate, checks that the manifest authority is the package name
 * plus ".SchedulerInitProvider" and fails at startup otherwise. Subclasses may override only
 * onCreate.
 */
package com.jalderex.scheduler.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

abstract class BaseContentProvider : ContentProvider() {

    val providerName = "SchedulerInitProvider"

    final override fun attachInfo(context: Context?, info: ProviderInfo?) {
        if (info == null) {
            throw NullPointerException("$providerName: ProviderInfo cannot be null.")
        } else if (context != null && "${context.packageName}.$providerName" != info.authority) {
            throw IllegalStateException("Incorrect provider authority in manifest.")
        }
        super.attachInfo(context, info)
    }

    override fun onCreate(): Boolean = true
    final override fun getType(uri: Uri): String? = null
    final override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    final override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    final override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
