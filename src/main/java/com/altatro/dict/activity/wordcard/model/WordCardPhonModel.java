/*
 * Holds two public phonetic strings next to native methods that fill details from a DBIndex and
 * return a string form of each.
 */
package com.altatro.dict.activity.wordcard.model;

import android.content.Context;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.util.Marker;

@Marker
public class WordCardPhonModel {

    static {
        // Runs once, at class initialization, before any native method here is used.
        NativeUtil.classes2Ini0(1232);
    }

    private native boolean ignorePhoneticString(Context context, String phonetic);
    public native void buildPhoneticDetail(Context context, DBIndex dbIndex);

    public String phonetic1;
    public String phonetic2;

    public native String getHumanPhonetic1();
    public native String getHumanPhonetic2();
}
