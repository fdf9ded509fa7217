/*
 * Holds a seven-slot int table, filled once when the class initializes, that sends each index 0 to
 * 6 to a distinct case number 1 to 7.
 */
package app.proto;

import app.textdata.MethodToInvoke;

// Maps fu_2 ordinals to switch cases
final class OrdinalMap2 {
    static final int[] ordinals;

    static {
        // Calling values() loads MethodToInvoke before the table is built; the returned array is
        // discarded.
        MethodToInvoke.values();
        ordinals = new int[7];
        try {
            // Index 3 maps to 1 and index 0 to 6. Each store has its own try, so a caught error in
            // one does not skip the later ones.
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
