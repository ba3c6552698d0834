/*
 * Keeps byte arrays keyed by an integer type and a string in one SQLite table, with an optional
 * in-memory copy. put and remove run on the caller's thread, but each table write and delete is
 * queued as a message to one background HandlerThread and applied there in order. With memory
 * enabled, put and remove update the map at once, and the worker's message 1 fills the map from
 * the table while skipping keys the caller has already put or removed. close() is the last call:
 * it lets queued messages run, stops the worker and releases the shared database helper.
 */
package com.b.a.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import com.ralnoza.plan2nav.model.ProgressListener;

import com.b.a.storage.db.StoreDatabaseHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SqliteStore implements Handler.Callback {
    private Context appContext;
    private StoreDatabaseHelper database;
    private Handler handler;
    /**
     * Set by the worker once the full load finishes and read by get() and remove() on other
     * threads, hence volatile.
     */
    private volatile boolean initialized = false;
    private volatile boolean loaded = false;
    /**
     * The synchronized map's own lock is also taken by hand in remove() and in the loader, so a
     * removal cannot slip between the loader's containsKey check and its put.
     */
    private final Map memoryCache = Collections.synchronizedMap(new HashMap());
    private boolean memoryEnabled;
    private final Map pendingWrites = Collections.synchronizedMap(new HashMap());
    /**
     * Keys removed before the load finishes. The loader skips them so deleted rows are not copied
     * back into memory, and the set is emptied once the load ends.
     */
    private final Set removedKeys = Collections.synchronizedSet(new HashSet());

    public SqliteStore(Context context, boolean enableMemoryCache, ProgressListener unused) {
        database = StoreDatabaseHelper.getInstance(context);
        appContext = context.getApplicationContext();
        memoryEnabled = enableMemoryCache;
        HandlerThread handlerThread = new HandlerThread("storeThread", 10);
        handlerThread.start();
        // Messages reach handleMessage on the worker one at a time in send order, so a put
        // followed by a remove of the same key reaches the table in that order.
        handler = new Handler(handlerThread.getLooper(), this);
        if (memoryEnabled) {
            // Message 1 copies every row into memory; until it finishes, get() queries the table
            // directly for keys not put or removed since.
            handler.sendMessage(handler.obtainMessage(1));
        }
    }

    public final synchronized void close() {
        handler.getLooper().getThread().interrupt();
        // Writes and deletes already queued land before the worker stops and the helper goes.
        handler.getLooper().quitSafely();
        try {
            // Waiting for the worker means no message is still using the helper when it is
            // released below.
            handler.getLooper().getThread().join();
        } catch (InterruptedException e) {
        }
        // Takes one off the shared open count; the helper is closed only when no other store still
        // holds it.
        StoreDatabaseHelper.release();
        database = null;
    }

    public final synchronized void put(int type, String key, byte[] data) {
        StoreKey storeKey = new StoreKey(type, key);
        if (memoryEnabled) {
            // The map is updated before the write is queued, so a get right after put returns the
            // new bytes even if the row is not yet written.
            memoryCache.put(storeKey, data);
        }
        handler.sendMessage(handler.obtainMessage(2, new StoreEntry(storeKey, data)));
    }

    public final synchronized byte[] get(int type, String key) {
        // A key missing from memory after the load returns null without touching the table.
        // Before it, keys put or removed since are answered from memory too.
        StoreKey storeKey = new StoreKey(type, key);
        if (memoryEnabled && (initialized || memoryCache.containsKey(storeKey) || removedKeys.contains(storeKey))) {
            return (byte[]) memoryCache.get(storeKey);
        }
        Cursor cursor = null;
        byte[] data = null;
        try {
            // The limit of "1" reads at most one row, and the unique (type, key) index allows no
            // more.
            cursor = database.getReadableDatabase().query("storage", new String[]{"data"}, "type = ? AND key = ?", new String[]{String.valueOf(type), String.valueOf(key)}, null, null, null, "1");
            if (cursor.moveToFirst()) {
                data = cursor.getBlob(0);
            }
        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return data;
    }

    public final synchronized void remove(int type, String key) {
        StoreKey storeKey = new StoreKey(type, key);
        if (memoryEnabled) {
            synchronized (memoryCache) {
                // Removed keys only need recording while the load may still run; after it, the map
                // alone answers get().
                if (!initialized) {
                    removedKeys.add(storeKey);
                }
                memoryCache.remove(storeKey);
                pendingWrites.remove(storeKey);
            }
        }
        handler.sendMessage(handler.obtainMessage(3, storeKey));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The helper reference is null only after close(), and then the message is left unhandled.
        if (database == null) {
            return false;
        }
        SQLiteDatabase db = null;
        try {
            db = database.getWritableDatabase();
        } catch (Exception e) {
            // A broken database file is deleted and opened once more
            if (StoreDatabaseHelper.databaseExists(appContext)) {
                StoreDatabaseHelper.deleteDatabase(appContext);
                try {
                    db = database.getWritableDatabase();
                } catch (Exception e2) {
                }
            }
        }
        // If the retry also fails, the message is dropped, so its write or delete never reaches
        // the table, while the memory map keeps the caller's view.
        if (db == null) {
            return true;
        }
        switch (msg.what) {
            case 1: {
                // Load all stored rows into the memory cache
                Cursor cursor = null;
                try {
                    try {
                        cursor = db.query("storage", new String[]{"type", "key", "data"}, null, null, null, null, null, null);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                StoreKey storeKey = new StoreKey(cursor.getInt(0), cursor.getString(1));
                                synchronized (memoryCache) {
                                    // Rows whose keys were put or removed since the store opened
                                    // are skipped, so the caller's newer state wins over the
                                    // stored row.
                                    if (!memoryCache.containsKey(storeKey) && !removedKeys.contains(storeKey)) {
                                        boolean wasLoaded = loaded;
                                        memoryCache.put(storeKey, cursor.getBlob(2));
                                    }
                                }
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Reached only when the query completes. If it throws, initialized stays false
                    // and get() keeps reading unseen keys from the table.
                    initialized = true;
                    removedKeys.clear();
                    return true;
                } catch (Exception e3) {
                    return true;
                }
            }
            case 2: {
                // Insert or replace one entry
                try {
                    StoreEntry storeEntry = (StoreEntry) msg.obj;
                    ContentValues contentValues = new ContentValues(3);
                    contentValues.put("type", Integer.valueOf(storeEntry.storeKey.type));
                    contentValues.put("key", storeEntry.storeKey.key);
                    contentValues.put("data", storeEntry.data);
                    // Conflict mode 5 is replace: because of the unique index on (type, key), an
                    // existing row for the key is deleted and the new row inserted.
                    db.insertWithOnConflict("storage", "key", contentValues, 5);
                    return true;
                } catch (Exception e5) {
                    return true;
                }
            }
            case 3: {
                // Delete one entry
                try {
                    StoreKey storeKey2 = (StoreKey) msg.obj;
                    db.delete("storage", "type = ? AND key = ?", new String[]{String.valueOf(storeKey2.type), storeKey2.key});
                    return true;
                } catch (Exception e6) {
                    return true;
                }
            }
            case 4: {
                // Delete all entries
                try {
                    // Empties the table but leaves the memory map as it is.
                    db.execSQL("DELETE FROM storage");
                    return true;
                } catch (Exception e7) {
                    return true;
                }
            }
            default:
                return false;
        }
    }
}
