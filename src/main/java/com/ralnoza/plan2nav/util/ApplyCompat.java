/*
 * Saves a SharedPreferences editor through apply() when the Editor interface exposes it, found
 * once by reflection when the class loads, and otherwise through commit(); a reflective call that
 * throws also falls back to commit().
 */
package com.ralnoza.plan2nav.util;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ApplyCompat {

    /**
     * Null when the lookup fails; it is resolved once, so every later call reuses the same Method.
     */
    private static final Method applyMethod = findApplyMethod();

    private static Method findApplyMethod() {
        try {
            Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
            return cls.getMethod("apply");
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    public static void applyOrCommit(SharedPreferences.Editor editor) {
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException unused) {
            } catch (IllegalAccessException unused2) {
            }
        }
        editor.commit();
    }
}
