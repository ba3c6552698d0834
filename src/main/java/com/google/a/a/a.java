/*
 * A deprecated class whose constructor takes a date, type, set and flag and keeps none of them.
 */
package com.google.a.a;

import java.util.Date;
import java.util.Set;

@Deprecated
public final class a {
    public a(Date date, int type, Set values, boolean enabled) {
    }
}
