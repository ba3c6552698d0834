/*
 * Loading this class reads a string field of another class and discards it.
 */
package com.google.a;

@Deprecated
public final class a_2 {
    static {
        String value = com.google.android.gms.ads.a_2.a;
    }
}
