/*
 * Opens the single SQLite file used by SqliteStore and shares it by reference count. Each
 * getInstance call adds one and each release call takes one away; when the count reaches zero the
 * helper is closed and dropped, and the next getInstance builds a fresh one. The table holds one
 * row per (type, key), which a unique index enforces.
 */
package com.b.a.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class StoreDatabaseHelper extends SQLiteOpenHelper {
    private static StoreDatabaseHelper instance = null;
    private static String createTableSql = "CREATE TABLE storage (_id INTEGER(8) PRIMARY KEY ASC, type INTEGER NOT NULL, key VARCHAR(255) NOT NULL, data BLOB)";
    /**
     * This index is what makes the replace insert in SqliteStore overwrite a key instead of adding
     * a second row.
     */
    private static String createIndexSql = "CREATE UNIQUE INDEX type_key_index ON storage (type, key)";
    private static final Object lock = new Object();
    /**
     * Number of stores currently holding the helper; the caller that finds it at zero creates the
     * instance.
     */
    private static int openCount = 0;
    private boolean openedByStore = false;

    private StoreDatabaseHelper(Context context) {
        super(context, "mobistorage", null, 1);
    }

    public static StoreDatabaseHelper getInstance(Context context) {
        synchronized (lock) {
            if (openCount == 0) {
                instance = new StoreDatabaseHelper(context);
                // Marks the helper as made through this path, because onOpen rejects any instance
                // without the mark.
                instance.openedByStore = true;
            }
            openCount++;
            return instance;
        }
    }

    public static void release() {
        synchronized (lock) {
            if (--openCount == 0) {
                instance.close();
                instance = null;
            }
        }
    }

    public static boolean databaseExists(Context context) {
        return context.getDatabasePath("mobistorage").exists();
    }

    public static void deleteDatabase(Context context) {
        context.deleteDatabase("mobistorage");
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
        database.execSQL(createIndexSql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!openedByStore) {
            throw new RuntimeException("This database helper should only be opened by using SqliteStore");
        }
    }
}
