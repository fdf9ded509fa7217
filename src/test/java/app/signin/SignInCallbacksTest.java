/*
 * Drives SignInCallbacksStub through transact. request writes the interface token and each
 * argument behind a presence marker. signInResponse writes a sign-in response field by field with
 * SafeParcelWriter. Code 8 is read into a zak and passed to onSignInResult, code 7 reads a status
 * and an account and only acknowledges them, and code 2 is not handled. A reply with trailing
 * bytes is refused.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.signin.internal.zak;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Sign-in replies from Play services: the callbacks stub reads each code's parcels through their creators, hands
 * the sign-in response on and acknowledges the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInCallbacksTest {
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Every argument here is present, so each one is preceded by a marker of 1.
     */
    private static Parcel request(Parcelable... args) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        for (Parcelable arg : args) {
            data.writeInt(1);
            arg.writeToParcel(data, 0);
        }
        data.setDataPosition(0);
        return data;
    }

    private static boolean call(SignInCallbacksStub callbacks, int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        boolean handled = callbacks.transact(code, data, reply, 0);
        // The reply is read only when the code was handled. After an unhandled code it holds
        // nothing to read.
        if (handled) {
            reply.readException();
        }
        return handled;
    }

    /** A sign-in response as the service writes it: version 1, the connection result, no account response. */
    private static Parcel signInResponse(int connectionCode) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Presence marker for the single argument, then an object header whose length
        // finishObjectHeader fills in once the fields are written.
        data.writeInt(1);
        int start = SafeParcelWriter.beginObjectHeader(data);
        // Field 1 is the version, 1, and field 2 is the ConnectionResult. No third field is
        // written, so the account response reads back as null.
        SafeParcelWriter.writeInt(data, 1, 1);
        SafeParcelWriter.writeParcelable(data, 2, new ConnectionResult(connectionCode), 0, false);
        SafeParcelWriter.finishObjectHeader(data, start);
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void theSignInResponseReachesOnSignInResult() throws Exception {
        List<zak> results = new ArrayList<>();
        SignInCallbacksStub callbacks = new SignInCallbacksAdapter() {
            @Override
            public void onSignInResult(zak response) {
                results.add(response);
            }
        };
        // Connection code 0 reads as success and code 4 does not. Both replies are handled.
        assertTrue(call(callbacks, 8, signInResponse(0)));
        assertTrue(call(callbacks, 8, signInResponse(4)));
        assertTrue(results.get(0).getConnectionResult().isSuccess());
        assertNull(results.get(0).getResolveAccountResponse());
        assertFalse(results.get(1).getConnectionResult().isSuccess());
        // Code 2 is not handled. call returns false and skips reading the reply.
        assertFalse(call(callbacks, 2, request()));
    }

    @Test
    public void anAccountReplyIsReadWholeAndAcknowledged() throws Exception {
        GoogleSignInAccount account = GoogleSignInAccount.create("42", "token", "a@example.com", "A B", "A", "B",
                Uri.parse("https://localhost/a.png"), 3600L, "obfuscated", Set.of(new Scope("email")));
        SignInCallbacksStub callbacks = new SignInCallbacksAdapter();
        // A status followed by an account is read whole and handled, although the adapter takes no
        // action on it.
        assertTrue(call(callbacks, 7, request(new Status(0), account)));

        // Round-tripping the account alone through its CREATOR shows that the parcel form keeps
        // the scopes and every compared field, so equality holds.
        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GoogleSignInAccount read = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        assertEquals(account, read);
        assertEquals("a@example.com", read.getEmail());
        assertEquals(Set.of(new Scope("email")), read.getGrantedScopes());

        Parcel extra = request(new Status(0), account);
        extra.setDataPosition(extra.dataSize());
        extra.writeInt(1);
        extra.setDataPosition(0);
        // One extra int after a valid code 7 reply is refused with BadParcelableException.
        assertThrows(BadParcelableException.class, () -> call(callbacks, 7, extra));
    }
}
