/*
 * Identifies a stored entry by integer type and string key and serves as the map and set key in
 * SqliteStore.
 */
package com.b.a.storage;

import android.text.TextUtils;

final class StoreKey {
    int type;
    String key;

    public StoreKey(int type, String key) {
        this.type = type;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other kind of object falls back to identity comparison, so it never matches.
        if (!(other instanceof StoreKey)) {
            return super.equals(other);
        }
        return ((StoreKey) other).type == type && TextUtils.equals(((StoreKey) other).key, key);
    }

    @Override
    public final int hashCode() {
        // For type 1 and key "a" this gives 1 + 97 = 98; equal keys give equal hashes.
        return this.type + key.hashCode();
    }
}
