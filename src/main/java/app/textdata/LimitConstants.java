/*
 * Zero constant assigned in a static block rather than by a constant initializer, so it is not
 * inlined and reading it runs that block.
 */
package app.textdata;

import libcore.io.Memory;

final class LimitConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Loads libcore's Memory class.
        Class<Memory> c = Memory.class;
    }
}
