/*
 * Round-trips Scope parcelables through ParcelUtils: a single item through an Intent extra or an
 * encoded string, and a list through a Bundle or an Intent, either as one byte blob or in the
 * serializable layout. The list checks rely on Scope equality and on the order being kept.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Safe parcels carried as bytes: one item in an intent or a string, lists in either of the two layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelUtilsTest {
    /**
     * Two distinct scopes in a fixed order; assertEquals on lists compares them element by
     * element, so a reordered read would fail.
     */
    private final List<Scope> scopes = Arrays.asList(new Scope("profile"), new Scope("email"));

    @Test
    public void oneItemComesBackFromAnIntentAndFromItsEncodedString() {
        Intent intent = new Intent();
        ParcelUtils.putInIntent(new Scope("profile"), intent, "scope");
        assertEquals("profile", ParcelUtils.createFromIntent(intent, "scope", Scope.CREATOR).getScopeUri());
        // Reading a key that was never written gives null rather than an exception.
        assertNull(ParcelUtils.createFromIntent(intent, "missing", Scope.CREATOR));
        String encoded = ParcelUtils.toEncodedString(new Scope("email"));
        assertEquals("email", ParcelUtils.createFromString(encoded, Scope.CREATOR).getScopeUri());
    }

    @Test
    public void listsComeBackInOrderFromBothLayouts() {
        Bundle bundle = new Bundle();
        ParcelUtils.putListInBundleAsBytes(scopes, bundle, "blob");
        // Both layouts sit in one Bundle under different keys, so each reader must find only its
        // own key.
        ParcelUtils.putListInBundleAsSerializable(scopes, bundle, "items");
        assertEquals(scopes, ParcelUtils.createListFromBundleBytes(bundle, "blob", Scope.CREATOR));
        assertEquals(scopes, ParcelUtils.createListFromBundle(bundle, "items", Scope.CREATOR));
        Intent intent = new Intent();
        ParcelUtils.putListInIntent(scopes, intent, "blob");
        ParcelUtils.putListInIntentSerializable(scopes, intent, "items");
        assertEquals(scopes, ParcelUtils.createListFromIntent(intent, "blob", Scope.CREATOR));
        assertEquals(scopes, ParcelUtils.createListFromIntentSerializable(intent, "items", Scope.CREATOR));
        // A missing key reads as null, while the empty list written next reads back as an empty
        // list; the two cases must stay distinct.
        assertNull(ParcelUtils.createListFromBundleBytes(bundle, "missing", Scope.CREATOR));
        ParcelUtils.putListInBundleAsBytes(new ArrayList<Scope>(), bundle, "none");
        assertEquals(new ArrayList<Scope>(), ParcelUtils.createListFromBundleBytes(bundle, "none", Scope.CREATOR));
    }
}
