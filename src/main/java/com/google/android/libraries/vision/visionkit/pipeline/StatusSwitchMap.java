/*
 * Sets up a 7-element int array at class initialisation, storing 6, 7, 3, 1, 2, 4 and 5 at indexes
 * 0 to 6, so each index maps to its own value between 1 and 7.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import app.textdata.MethodToInvoke;

final class StatusSwitchMap {
    static final int[] ordinalMap;

    static {
        MethodToInvoke.values();
        int[] iArr = new int[7];
        ordinalMap = iArr;
        try {
            // Example: index 2 yields 3 and index 4 yields 2; because all seven slots are written,
            // none stays at the default 0.
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
