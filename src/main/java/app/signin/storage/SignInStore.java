/*
 * Stores the default signed-in account and its sign-in options as JSON strings in one private
 * SharedPreferences file, reached through a singleton created on first use. A pointer key holds
 * the default account's id, and the account and the options sit under keys built from that id.
 * Saving writes the pointer and then both entries, while reading follows the pointer first. Each
 * single read, write or removal holds the instance lock around its preferences call. Writes use
 * apply, which updates memory at once and saves to disk in the background.
 */
package app.signin.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import app.annotation.InternalApi;
import app.concurrent.GuardedBy;
import app.internal.Preconditions;
import app.meta.KeepOtherwise;
import app.meta.NotNull;
import app.meta.Nullable;

@InternalApi
public class SignInStore {

    /**
     * Guards creation of the shared instance, so concurrent first calls build only one store.
     */
    private static final Lock instanceLock = new ReentrantLock();
    @Nullable
    @GuardedBy("sLk")
    private static SignInStore instance;
    private final Lock prefsLock = new ReentrantLock();
    @GuardedBy("mLk")
    private final SharedPreferences prefs;

    @KeepOtherwise
    SignInStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and the file name is fixed, so every store reads the
        // same data.
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
        this.prefs = preferences;
    }

    @InternalApi
    @NotNull
    public static SignInStore getInstance(@NotNull Context context) {
        Preconditions.checkNotNull(context);
        Lock lock = instanceLock;
        lock.lock();

        SignInStore store;
        try {
            if (instance == null) {
                // The application context is kept so the store holds no activity; later calls
                // return this same instance whatever context they pass.
                store = new SignInStore(context.getApplicationContext());
                instance = store;
            }

            store = instance;
        } finally {
            instanceLock.unlock();
        }

        return store;
    }

    private static final String buildKey(String name, String account) {
        // For example, buildKey("googleSignInAccount", "abc") yields "googleSignInAccount:abc".
        return name + ":" + account;
    }

    public final void removeDefaultAccount() {
        // The id is read before its pointer is removed because the per-account keys are built from
        // it; when there is no id, nothing more is deleted.
        String accountId = this.getString("defaultGoogleSignInAccount");
        this.removeString("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(accountId)) {
            return;
        }

        this.removeString(buildKey("googleSignInAccount", accountId));
        this.removeString(buildKey("googleSignInOptions", accountId));
    }

     @InternalApi
    public void clear() {
        Lock lock = this.prefsLock;
        lock.lock();

        try {
            // Removes every key in this preferences file, including the refresh token and all
            // stored account entries.
            this.prefs.edit().clear().apply();
        } finally {
            this.prefsLock.unlock();
        }

    }

     @Nullable
    @InternalApi
    public GoogleSignInAccount getDefaultAccount() {
        String accountId = this.getString("defaultGoogleSignInAccount");
        // Returns null when no default id is stored, when the account entry is missing, or when
        // its JSON fails to parse.
        if (!TextUtils.isEmpty(accountId)) {
            String json = this.getString(buildKey("googleSignInAccount", accountId));
            if (json != null) {
                try {
                    return GoogleSignInAccount.fromJson(json);
                } catch (JSONException e) {
                    return null;
                }
            }
        }

        return null;
    }

    @Nullable
    @InternalApi
    public GoogleSignInOptions getDefaultOptions() {
        String accountId = this.getString("defaultGoogleSignInAccount");
        // Uses the same lookup as getDefaultAccount but reads the options entry, giving null on
        // any missing key or parse error.
        if (!TextUtils.isEmpty(accountId)) {
            String option = this.getString(buildKey("googleSignInOptions", accountId));
            if (option != null) {
                try {
                    return GoogleSignInOptions.fromJson(option);
                } catch (JSONException e) {
                    return null;
                }
            }
        }

        return null;
    }

    @InternalApi
    public void saveDefaultAccount(@NotNull GoogleSignInAccount account, @NotNull GoogleSignInOptions options) {
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        // The pointer is written before the entries it refers to.
        this.putString("defaultGoogleSignInAccount", account.getObfuscatedIdentifier());
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        String accountID = account.getObfuscatedIdentifier();
        // The account and options are stored under keys derived from the same id returned by
        // getObfuscatedIdentifier.
        this.putString(buildKey("googleSignInAccount", accountID), account.toJson());
        this.putString(buildKey("googleSignInOptions", accountID), options.toJson());
    }

    @Nullable
    @InternalApi
    public String getRefreshToken() {
        return this.getString("refreshToken");
    }

    @Nullable
    protected final String getString(@NotNull String name) {
        Lock lock = this.prefsLock;
        lock.lock();

        try {
            // Returns null when the key is absent.
            return this.prefs.getString(name, (String)null);
        } finally {
            this.prefsLock.unlock();
        }
    }

    protected final void removeString(@NotNull String name) {
        Lock lock = this.prefsLock;
        lock.lock();

        try {
            // Removing a key that does not exist has no effect.
            this.prefs.edit().remove(name).apply();
        } finally {
            this.prefsLock.unlock();
        }
    }

    protected final void putString(@NotNull String name, @NotNull String value) {
        Lock lock = this.prefsLock;
        lock.lock();

        try {
            // Replaces any earlier value stored under the same key.
            this.prefs.edit().putString(name, value).apply();
        } finally {
            lock.unlock();
        }

    }
}
