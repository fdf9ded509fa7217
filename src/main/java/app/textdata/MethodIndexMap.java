/*
 * Builds, once during class initialization, a seven-slot table of case numbers 1 to 7. Slots 3, 4,
 * 2, 5, 6, 0 and 1 receive 1 through 7 in that order, so ordinalMap[0] to ordinalMap[6] read 6, 7,
 * 3, 1, 2, 4, 5.
 */
package app.textdata;

final class MethodIndexMap {
    static final int[] ordinalMap;

    static {
        // Calling values() makes MethodToInvoke initialize before the table is filled.
        MethodToInvoke.values();
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError noSuchFieldError3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError noSuchFieldError4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError noSuchFieldError5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError noSuchFieldError6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError noSuchFieldError7) {
        }
    }
}
