/*
 * Wraps a com.google.android.gms.ads.b size object and passes equality, hashing and text form
 * straight to it. Two wrappers are equal exactly when their wrapped objects are equal.
 */
package com.google.a;

@Deprecated
public final class c {
    private final com.google.android.gms.ads.b a;

    static {
        new c(-1, -2);
        new c(320, 50);
        new c(300, 250);
        new c(468, 60);
        new c(728, 90);
        new c(160, 600);
    }

    private c(int width, int height) {
        this(new com.google.android.gms.ads.b(width, height));
    }

    public c(com.google.android.gms.ads.b size) {
        this.a = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof c)) {
            return false;
        }
        return this.a.equals(((c) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
