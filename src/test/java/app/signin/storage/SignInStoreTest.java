/*
 * Tests SignInStore against one SharedPreferences file. Saving writes a default-id key plus
 * account and options entries named after that id. Reading follows the default id to those entries
 * and gives null when an entry does not parse. removeDefaultAccount deletes the entries, and clear
 * wipes the whole file, refresh token included.
 */
package app.signin.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;


import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The default sign-in store: the account and its options are kept in SharedPreferences under the account's
 * obfuscated id, read back as equal objects, and removed again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInStoreTest {

    @Test
    public void savesRestoresAndRemovesTheDefaultAccount() {
        Context context = RuntimeEnvironment.getApplication();
        SignInStore store = SignInStore.getInstance(context);
        // getInstance returns the same store on each call. The second test builds its own store
        // with the constructor instead.
        assertSame(store, SignInStore.getInstance(context));
        // A fresh file holds no default id, so both reads give null.
        assertNull(store.getDefaultAccount());
        assertNull(store.getDefaultOptions());

        // "obf-7" is the id that the store later uses in its keys, as the preference checks below
        // show.
        GoogleSignInAccount account = GoogleSignInAccount.create("1001", "token", "a@example.com", "Ann Lee",
                "Ann", "Lee", Uri.parse("https://example.com/a.png"), 1_900_000_000L, "obf-7",
                new HashSet<>(Arrays.asList(new Scope("email"), new Scope("profile"))));
        GoogleSignInOptions options = new GoogleSignInOptions.Builder().requestEmail().requestIdToken("client-1")
                .setAccountName("a@example.com").setHostedDomain("example.com").build();
        store.saveDefaultAccount(account, options);

        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        // The default key holds the id, and the two entries are named with their prefix, a colon
        // and that id.
        assertEquals("obf-7", prefs.getString("defaultGoogleSignInAccount", null));
        assertTrue(prefs.contains("googleSignInAccount:obf-7"));
        assertTrue(prefs.contains("googleSignInOptions:obf-7"));

        GoogleSignInAccount restored = store.getDefaultAccount();
        // The restored account equals the saved one, and the field checks confirm the single
        // values.
        assertEquals(account, restored);
        assertEquals("1001", restored.getId());
        assertEquals("token", restored.getIdToken());
        assertEquals("a@example.com", restored.getEmail());
        assertEquals("Ann Lee", restored.getDisplayName());
        assertEquals(Uri.parse("https://example.com/a.png"), restored.getPhotoUrl());
        assertEquals(account.getGrantedScopes(), restored.getGrantedScopes());

        GoogleSignInOptions restoredOptions = store.getDefaultOptions();
        // The options survive their stored form and compare equal to the originals.
        assertEquals(options, restoredOptions);
        // requesting an id token adds openid to the requested email scope
        assertEquals(new HashSet<>(Arrays.asList(new Scope("email"), new Scope("openid"))),
                new HashSet<>(restoredOptions.getScopes()));
        assertTrue(restoredOptions.isIdTokenRequested());
        assertEquals("client-1", restoredOptions.getServerClientId());
        assertEquals("a@example.com", restoredOptions.getAccount().name);

        store.removeDefaultAccount();
        assertNull(store.getDefaultAccount());
        assertNull(store.getDefaultOptions());
        // After removal the file holds no keys at all.
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void unreadableEntriesGiveNoAccountAndClearWipesTheFile() {
        Context context = RuntimeEnvironment.getApplication();
        SignInStore store = new SignInStore(context);
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        // Hand-written entries: default id "x", account text that does not parse, options with
        // only an empty scopes list, and a refresh token. commit writes them before the reads
        // below.
        prefs.edit().putString("defaultGoogleSignInAccount", "x").putString("googleSignInAccount:x", "{broken")
                .putString("googleSignInOptions:x", "{\"scopes\":[]}").putString("refreshToken", "r-1").commit();

        // Account text that does not parse gives null rather than an exception.
        assertNull(store.getDefaultAccount());
        // options JSON without its required flags does not parse
        assertNull(store.getDefaultOptions());
        // The refresh token is read on its own, apart from the unreadable account entries.
        assertEquals("r-1", store.getRefreshToken());

        // clear removes every key, including the refresh token.
        store.clear();
        assertNull(store.getRefreshToken());
        assertTrue(prefs.getAll().isEmpty());
        // no default id: removing touches nothing and fails nothing
        store.removeDefaultAccount();
        assertNull(store.getDefaultAccount());
    }
}
