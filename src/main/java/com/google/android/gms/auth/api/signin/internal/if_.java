/*
 * Stores one default account and its sign-in options as strings in a private preferences file,
 * under keys built as a prefix, a colon and the account identifier. A single process-wide instance
 * comes from a static getter guarded by its own lock. Every preference read, write or remove goes
 * through three helpers, and each takes the instance lock for that one operation. Saving writes
 * the default identifier and then the account and options JSON. The readers look up the default
 * identifier first and return null when it is empty, when the keyed entry is missing or when its
 * JSON fails to parse.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.abstract_;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

import annotation.Nullable2;
import annotation.NonNull;

// Keeps the default signed-in account and its options in shared preferences.
@sdk.ExposedApi
public class if_ {
    /**
     * Static lock that serializes creating and returning the shared instance.
     */
    private static final Lock OooO0O0 = new ReentrantLock();
    @GuardedBy("sLk")
    @Nullable2
    private static if_ OooO00o;
    private final Lock OooO00o_2 = new ReentrantLock();
    @GuardedBy("mLk")
    private final SharedPreferences OooO00o_3;

    @abstract_
    if_(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.OooO00o_3 = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @NonNull
    @sdk.ExposedApi
    public static if_ OooO0O0(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        Lock lock = OooO0O0;
        lock.lock();
        try {
            if (OooO00o == null) {
                // The application context is kept instead of the caller's, since the instance
                // lives for the whole process.
                OooO00o = new if_(context.getApplicationContext());
            }
            if_ storage = OooO00o;
            return storage;
        } finally {
            lock.unlock();
        }
    }

    // Joins a prefix and an account identifier into a preference key.
    private static final String OooOO0O(String prefix, String identifier) {
        // A null part becomes the text "null"; for example, prefix "googleSignInOptions" and
        // identifier "42" give "googleSignInOptions:42".
        String valueOf = String.valueOf(prefix);
        String valueOf2 = String.valueOf(identifier);
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append(":");
        sb.append(valueOf2);
        return sb.toString();
    }

    public final void OooO() {
        // The identifier is read before its key is removed, because the two per-account keys are
        // derived from it.
        String string = OooO0oO("defaultGoogleSignInAccount");
        OooO0oo("defaultGoogleSignInAccount");
        // With no identifier, no per-account keys can be named, so only the default key is
        // removed.
        if (!TextUtils.isEmpty(string)) {
            OooO0oo(OooOO0O("googleSignInAccount", string));
            OooO0oo(OooOO0O("googleSignInOptions", string));
        }
    }

    @sdk.ExposedApi
    public void OooO00o() {
        this.OooO00o_2.lock();
        try {
            // Clears every key in the file, including refreshToken.
            this.OooO00o_3.edit().clear().apply();
        } finally {
            this.OooO00o_2.unlock();
        }
    }

    @Nullable2
    @sdk.ExposedApi
    public GoogleSignInAccount OooO0OO() {
        String string = OooO0oO("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String string2 = OooO0oO(OooOO0O("googleSignInAccount", string));
        if (string2 != null) {
            // A parse failure is swallowed and falls through to null.
            try {
                return GoogleSignInAccount.o00Ooo(string2);
            } catch (JSONException unused) {
            }
        }
        return null;
    }

    @Nullable2
    @sdk.ExposedApi
    public GoogleSignInOptions OooO0Oo() {
        String string = OooO0oO("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String string2 = OooO0oO(OooOO0O("googleSignInOptions", string));
        if (string2 != null) {
            try {
                return GoogleSignInOptions.fromJson(string2);
            } catch (JSONException unused) {
            }
        }
        return null;
    }

    @sdk.ExposedApi
    public void OooO0o(@NonNull GoogleSignInAccount account, @NonNull GoogleSignInOptions options) {
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        // Records the account as the default under its identifier before its account and options
        // JSON are stored under the derived keys.
        OooOO0("defaultGoogleSignInAccount", account.o00ooo());
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        String identifier = account.o00ooo();
        OooOO0(OooOO0O("googleSignInAccount", identifier), account.o00oO0O());
        OooOO0(OooOO0O("googleSignInOptions", identifier), options.toJson());
    }

    @Nullable2
    @sdk.ExposedApi
    public String OooO0o0() {
        return OooO0oO("refreshToken");
    }

    @Nullable2
    protected final String OooO0oO(@NonNull String key) {
        this.OooO00o_2.lock();
        try {
            return this.OooO00o_3.getString(key, null);
        } finally {
            this.OooO00o_2.unlock();
        }
    }

    protected final void OooO0oo(@NonNull String key) {
        this.OooO00o_2.lock();
        try {
            // apply updates memory at once and writes to disk in the background.
            this.OooO00o_3.edit().remove(key).apply();
        } finally {
            this.OooO00o_2.unlock();
        }
    }

    protected final void OooOO0(@NonNull String key, @NonNull String value) {
        this.OooO00o_2.lock();
        try {
            this.OooO00o_3.edit().putString(key, value).apply();
        } finally {
            this.OooO00o_2.unlock();
        }
    }
}
