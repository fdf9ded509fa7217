/*
 * Integer codes for question kinds; code 3 is not assigned. isNeedEditType is a native check on a
 * code.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class QuestionType {
    public static final int CHOICE = 0, SPOKEN = 1, BLANK = 2, WRITE = 4, TRANSLATION = 5;

    static {
        NativeUtil.classes3Ini0(518);
    }

    native public static boolean isNeedEditType(int type);
}
