/*
 * Gathers native static methods together with two flags that are read from preferences. Every
 * method is native and static. Those without parameters return a String, boolean, int,
 * List<String>, CheckInResponse or EuUserSampleInfo, or nothing. Those with one parameter, an int,
 * String, boolean or Activity, return nothing. The static initializer calls
 * NativeUtil.classes2Ini0 first and then sets sameVersion and debugEnabled from
 * EuApplication.preferences, so both flags are fixed when the class first loads.
 */
package com.altatro.dict;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.codec.Decryptor;
import app.env.EuApplication;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserSampleInfo;

import java.util.List;

public class UserSampleManager {

    /**
     * True only when the preference string, or its default when the key is absent, equals a
     * decrypted constant. It is read once per class load and does not follow later preference
     * changes.
     */
    public static boolean sameVersion;
    /**
     * Comes from a boolean preference and defaults to false when the key is absent; it is read
     * once at class load.
     */
    public static boolean debugEnabled;

    static {
        // Runs before the preference reads. EuApplication.preferences must already be set when
        // this class first loads, because an exception thrown here surfaces as
        // ExceptionInInitializerError.
        NativeUtil.classes2Ini0(985);
        sameVersion = Decryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(EuApplication.preferences.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{})));
        debugEnabled = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public native static String OooO();

    public native static void OooO00o(Activity activity);

    public native static String OooO0O0();

    public native static String OooO0OO();

    public native static String OooO0Oo();

    public native static String OooO0o();

    public native static CheckInResponse OooO0o0();

    public native static String OooO0oO();

    public native static String OooO0oo();

    public native static String OooOO0();

    public native static String OooOO0O();

    public native static String OooOO0o();

    public native static boolean OooOOO();

    public native static boolean OooOOO0();

    public native static String OooOOOO();

    public native static String OooOOOo();

    public native static String OooOOo();

    public native static String OooOOo0();

    public native static String OooOOoo();

    public native static String OooOo();

    public native static EuUserSampleInfo OooOo0();

    public native static List<String> OooOo00();

    public native static String OooOo0O();

    public native static int OooOo0o();

    public native static boolean OooOoO();

    public native static String OooOoO0();

    public native static boolean OooOoOO();

    public native static boolean OooOoo();

    public native static boolean OooOoo0();

    public native static boolean OooOooO();

    public native static void OooOooo();

    public native static void Oooo(int value);

    public native static void Oooo0(String value);

    public native static void Oooo000();

    public native static void Oooo00O();

    public native static void Oooo00o(String value);

    public native static void Oooo0O0(String value);

    public native static void Oooo0OO(String value);

    public native static void Oooo0o(String value);

    public native static void Oooo0o0(boolean value);

    public native static void Oooo0oO(String value);

    public native static void Oooo0oo(String value);

    public native static void OoooO0(String value);

    public native static void OoooO00(int value);

    public native static void OoooO0O(boolean value);
}
