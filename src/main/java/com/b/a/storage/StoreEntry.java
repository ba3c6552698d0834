/*
 * Pairs a key with its bytes so that a put travels to the worker as one message object.
 */
package com.b.a.storage;

public final class StoreEntry {
    public StoreKey storeKey;
    public byte[] data;

    public StoreEntry(StoreKey storeKey, byte[] data) {
        this.storeKey = storeKey;
        this.data = data;
    }
}
