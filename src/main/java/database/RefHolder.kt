package database

import androidx.sqlite.db.SupportSQLiteDatabase

/** Holds the wrapper of an open database, so that one wrapper serves each SQLiteDatabase. */
class RefHolder(var db: SupportSQLiteDatabase? = null)
