/*
 * Makes sure a "mobistorage" folder exists, on external app storage or under internal files, and
 * keeps no reference to it.
 */
package com.b.a.storage;

import android.content.Context;
import com.ralnoza.plan2nav.model.ProgressListener;

import java.io.File;

public final class StorageDirectory {
    public StorageDirectory(Context context, boolean useExternalStorage) {
        this(context, useExternalStorage, null);
    }

    private StorageDirectory(Context context, boolean useExternalStorage, ProgressListener unused) {
        this(useExternalStorage ? context.getExternalFilesDir("mobistorage") : new File(context.getFilesDir(), "mobistorage"), null);
    }

    private StorageDirectory(File root, ProgressListener unused) {
        // getExternalFilesDir can return null when external storage is unavailable, and the null
        // check then skips creating anything.
        if (root != null && !root.exists()) {
            root.mkdirs();
        }
    }
}
