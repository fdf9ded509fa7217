/*
 * Process-wide app state: a lazily created singleton plus static native methods for check-in, user
 * sample and callback work. Callers reach the native code directly or through the two static
 * wrappers, and read the cached profile and follow counts through getters. The profile is a static
 * field shared by every instance, while the follow counts belong to the singleton, so they should
 * be read through getInstance().
 */
package com.altatro.dict;

import android.content.Context;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import checkin.CheckIn;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.topics.io.entities.UserSampleInfo;

public class AppContext extends UserSampleManager {
    /**
     * Static, so one value serves every caller whatever the instance; getSampleInfo returns it as
     * is.
     */
    private static UserSampleInfo sampleInfo;
    private static AppContext instance;
    /** The signed-in user's follow counts; null until the loader (Ooooo0o) has them. */
    private EuUserFollowInfo userFollowInfo;

    static {
        NativeUtil.classes2Ini0(968);
    }

    public static native void OoooO(Context context);

    public static native void OoooOO0(ResultCallback resultCallback, boolean z);

    public static native void OoooOOO(ResultCallback resultCallback);

    public static native int OoooOOo();

    public static native int OoooOo0(CheckIn.CheckInMode checkInMode);

    public static native String OoooOoO(String str, CheckIn.CheckInMode checkInMode);

    public static native int OoooOoo();

    public static native int Ooooo00(CheckIn.CheckInMode checkInMode);

    public static native UserSampleInfo OooooO0();

    public static native boolean OooooOO(CheckIn.CheckInMode checkInMode);

    public static native boolean OooooOo();

    public static native void Oooooo();

    public static native boolean Oooooo0();

    public static native void OoooooO(CheckInResponse checkInResponse, CheckIn.CheckInMode checkInMode);

    public static native void Ooooooo(CheckInResponse checkInResponse);

    public static native void o000oOoO(ResultCallback resultCallback);

    public static native void o0OoOo0(CheckInResponse checkInResponse);

    public native void Ooooo0o(ResultCallback<Object> resultCallback);

    /** Clears the app state before a relaunch (the native Oooooo, as CheckInApi.clearState). */
    public static void prepareRestart() {
        Oooooo();
    }

    /** Opens the app link that a page asks for (the native OoooO). */
    public static void handleAppLink(Context context) {
        OoooO(context);
    }

    /**
     * Synchronized so two threads making the first call cannot each create an AppContext; instance
     * is never cleared in this class, so later calls return the same object.
     */
    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    /** The signed-in user's profile; null until the loader has it. */
    public static UserSampleInfo getSampleInfo() {
        return sampleInfo;
    }

    public EuUserFollowInfo getUserFollowInfo() {
        return userFollowInfo;
    }
}
