/*
 * Plain mutable holder for two package-private ints, both starting at zero.
 */
package com.ralnoza.plan2nav.util;

final class IntPair {
    int first = 0;
    int second = 0;
}
