/*
 * Exposes the app's SQLite database through a ContentProvider, treating the first path segment of
 * every URI as the table name. Queries, inserts, updates and deletes pass selections, arguments
 * and values straight to the database opened by the helper. That helper is created in onCreate, so
 * onCreate must run before any other call.
 */
package br.com.jalrelix.imoveis.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import storage.DatabaseHelper;

public class ContentProviderDb extends ContentProvider {
    public DatabaseHelper dbHelper;

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return this.dbHelper.getWritableDatabase().delete(uri.getPathSegments().get(0), selection, selectionArgs);
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        // Returns the class name as the type for every URI, whatever table it names.
        return getClass().getName();
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        // Appends the row id from SQLiteDatabase.insert to the provider's base URI; a failed
        // insert returns -1, so the result then ends in "/-1".
        return Uri.withAppendedPath(Uri.parse("content://br.com.jalrelix.imoveis.provider"), String.valueOf(this.dbHelper.getWritableDatabase().insert(uri.getPathSegments().get(0), null, contentValues)));
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        this.dbHelper = new DatabaseHelper(getContext(), "zap.db", null, 10);
        return true;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return this.dbHelper.getReadableDatabase().query(uri.getPathSegments().get(0), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return this.dbHelper.getWritableDatabase().update(uri.getPathSegments().get(0), contentValues, selection, selectionArgs);
    }
}
