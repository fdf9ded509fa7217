/*
 * Seven-entry lookup from operation index to switch case, filled once when the class initializes.
 * Indexes 0 to 6 each map to a distinct case from 1 to 7, so CASES[2] yields 3 and CASES[6] yields
 * 5.
 */
package app.textdata;

final class OperationCaseTable {
    // Maps operation indexes to switch cases.
    static final int[] CASES;

    static {
        // Initializes the MethodToInvoke enum class before the array is filled.
        MethodToInvoke.values();
        CASES = new int[7];
        try {
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
