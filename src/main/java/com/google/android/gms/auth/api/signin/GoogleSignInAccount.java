/*
 * Holds a Google sign-in profile (ids, token, names, photo, expiry, identifier and scopes) and
 * converts it to and from two forms: a JSON string through toJson and fromJson, and a Parcel keyed
 * by numbered field ids. Most building goes through create, which fixes version 3, validates the
 * identifier and copies the scopes into a list. fromAccount and createDefault go through
 * fromAccountAndScopes, which uses the account name as both email and identifier. equals and
 * hashCode depend only on the identifier and on granted plus extra scopes. Extra scopes are
 * mutable state added by requestScopes that neither serialized form carries. isExpired reads the
 * shared static clock.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.abstract_;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import nullness.NonNull;
import nullness.Nullable2;
import visibility.Internal;

/**
 * Base account information for users who have signed in with Google.
 */
@SafeParcelable.Class(creator = "GoogleSignInAccountCreator")
public class GoogleSignInAccount extends AbstractSafeParcelable implements ReflectedParcelable {

	/**
	 * Shared by every instance, so replacing it changes what isExpired reports for all accounts at
	 * once.
	 */
	@abstract_
	@NonNull
	public static Clock clock = DefaultClock.getInstance();
	@NonNull
	public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new GoogleSignInAccountCreator();
	/**
	 * Each field id must match the constructor parameter id and the id used in writeToParcel, or
	 * parcels written under one layout are read wrongly under the other.
	 */
	@SafeParcelable.Field(getter = "getId", id = 2)
	@Nullable2
	private String id;
	@SafeParcelable.Field(getter = "getIdToken", id = 3)
	@Nullable2
	private String idToken;
	@SafeParcelable.Field(getter = "getEmail", id = 4)
	@Nullable2
	private String email;
	@SafeParcelable.Field(getter = "getDisplayName", id = 5)
	@Nullable2
	private String displayName;
	@SafeParcelable.Field(getter = "getPhotoUrl", id = 6)
	@Nullable2
	private Uri photoUrl;
	@SafeParcelable.Field(getter = "getServerAuthCode", id = 7)
	@Nullable2
	private String serverAuthCode;
	@SafeParcelable.Field(getter = "getExpirationTimeSecs", id = 8)
	private long expirationTimeSecs;
	@SafeParcelable.Field(getter = "getObfuscatedIdentifier", id = 9)
	private String obfuscatedIdentifier;
	/**
	 * When built through create this is a copy of a Set, so it holds no duplicate entries; the
	 * parcel constructor stores whatever list it is given.
	 */
	@SafeParcelable.Field(id = 10)
	List grantedScopes;
	@SafeParcelable.Field(getter = "getGivenName", id = 11)
	@Nullable2
	private String givenName;
	@SafeParcelable.Field(getter = "getFamilyName", id = 12)
	@Nullable2
	private String familyName;
	/**
	 * Filled only by requestScopes and never written to JSON or the parcel, yet it takes part in
	 * getAllScopes, equals and hashCode.
	 */
	private Set extraScopes = new HashSet();
	@SafeParcelable.VersionField(id = 1)
	final int versionCode;

	/**
	 * Unlike create, this stores every argument as given, with no checks.
	 */
	@SafeParcelable.Constructor
	GoogleSignInAccount(
			@SafeParcelable.Param(id = 1) int versionCode,
			@SafeParcelable.Param(id = 2) @Nullable2  String id,
			@SafeParcelable.Param(id = 3) @Nullable2  String idToken,
			@SafeParcelable.Param(id = 4) @Nullable2  String email,
			@SafeParcelable.Param(id = 5) @Nullable2  String displayName,
			@SafeParcelable.Param(id = 6) @Nullable2  Uri photoUrl,
			@SafeParcelable.Param(id = 7) @Nullable2  String serverAuthCode,
			@SafeParcelable.Param(id = 8) long expirationTimeSecs,
			@SafeParcelable.Param(id = 9) String obfuscatedIdentifier,
			@SafeParcelable.Param(id = 10) List grantedScopes,
			@SafeParcelable.Param(id = 11) @Nullable2  String givenName,
			@SafeParcelable.Param(id = 12) @Nullable2  String familyName) {

		this.versionCode = versionCode;
		this.id = id;
		this.idToken = idToken;
		this.email = email;
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.serverAuthCode = serverAuthCode;
		this.expirationTimeSecs = expirationTimeSecs;
		this.obfuscatedIdentifier = obfuscatedIdentifier;
		this.grantedScopes = grantedScopes;
		this.givenName = givenName;
		this.familyName = familyName;
	}

	@Internal
	@NonNull
	public static GoogleSignInAccount createDefault() {
		// A placeholder account with no scopes; its name becomes both the email and the
		// identifier.
		return fromAccountAndScopes(new Account("<<default account>>",
				"com.google"), new HashSet());
	}

	@Internal
	@NonNull
	public static GoogleSignInAccount fromAccount(@NonNull Account account) {
		return fromAccountAndScopes(account, new ArraySet());
	}

	@Nullable2
	public static GoogleSignInAccount fromJson(@Nullable2 String jsonObj) throws JSONException {
		// A null or empty string gives null instead of a parse error.
		if (TextUtils.isEmpty(jsonObj)) {
			return null;
		}
		JSONObject json = new JSONObject(jsonObj);
		String photoUrl = json.optString("photoUrl");

		// optString returns an empty string for a missing key, so an absent or empty photoUrl both
		// end as a null Uri.
		Uri photoUri = !TextUtils.isEmpty(photoUrl) ? Uri.parse(photoUrl) : null;
		// A missing key throws JSONException, and text that is not a number throws
		// NumberFormatException.
		long expirationTime = Long.parseLong(json.getString("expirationTime"));

		Set scopes = new HashSet();
		JSONArray scopeAry = json.getJSONArray("grantedScopes");
		int count = scopeAry.length();

		for (int i = 0; i < count; i++) {
			scopes.add(new Scope(scopeAry.getString(i)));
		}

		// The has() checks turn absent keys back into null, matching toJson, which leaves null
		// fields out. id uses optString alone, so a missing id becomes an empty string, not null.
		GoogleSignInAccount account = create(json.optString("id"),
				json.has("tokenId") ? json.optString("tokenId") : null,
				json.has("email") ? json.optString("email") : null,
				json.has("displayName") ? json.optString("displayName") : null,
				json.has("givenName") ? json.optString("givenName") : null,
				json.has("familyName") ? json.optString("familyName") : null, photoUri,
				Long.valueOf(expirationTime), json.getString("obfuscatedIdentifier"), scopes);

		// Set after create because create always passes null for the server auth code.
		account.serverAuthCode = json.has("serverAuthCode") ? json.optString("serverAuthCode") : null;
		return account;
	}

	private static GoogleSignInAccount fromAccountAndScopes(Account account, Set scopes) {
		// Expiry 0 makes the account count as expired at once: any current time of 0 s or more is
		// at least 0 - 300 = -300.
		return create(null, null, account.name, null, null, null, null, 0L, account.name, scopes);
	}

	@NonNull
	public static GoogleSignInAccount create(@Nullable2 String id, @Nullable2 String idToken, @Nullable2 String email,
			@Nullable2 String displayName, @Nullable2 String givenName, @Nullable2 String familyName,
			@Nullable2 Uri photoUrl, @Nullable2 Long expirationTimeSeconds, @NonNull String obfuscatedIdentifier,
			@NonNull Set grantedScopes) {

		// checkNotEmpty rejects a null or empty identifier. The scope set is copied, so later
		// changes to the caller's set do not reach this account.
		return new GoogleSignInAccount(3, id, idToken, email, displayName, photoUrl, null,
				expirationTimeSeconds.longValue(), Preconditions.checkNotEmpty(obfuscatedIdentifier),
				new ArrayList(Preconditions.checkNotNull(grantedScopes)), givenName, familyName);
	}

	@Nullable2
	public String getDisplayName() {
		return this.displayName;
	}

	@Nullable2
	public String getGivenName() {
		return this.givenName;
	}

	@Nullable2
	public String getEmail() {
		return this.email;
	}

	@Nullable2
	public String getFamilyName() {
		return this.familyName;
	}

	@NonNull
	public Set<Scope> getGrantedScopes() {
		// A fresh copy, so callers cannot change the stored scopes through it.
		return new HashSet(this.grantedScopes);
	}

	@Nullable2
	public String getId() {
		return this.id;
	}

	@Nullable2
	public Uri getPhotoUrl() {
		return this.photoUrl;
	}

	@Internal
	@NonNull
	public Set<Scope> getAllScopes() {
		// A new union of granted and requested scopes is built on each call.
		Set scopes = new HashSet(this.grantedScopes);
		scopes.addAll(this.extraScopes);

		return scopes;
	}

	@Nullable2
	public String getServerAuthCode() {
		return this.serverAuthCode;
	}

	/**
	 * Example: with expirationTimeSecs 1000 and a clock reading 700000 ms, 700 >= 1000 - 300
	 * holds, so this returns true.
	 */
	@Internal
	public boolean isExpired() {
		// counts as expired 300 seconds before the stored expiration time
		return clock.currentTimeMillis() / 1000L >= this.expirationTimeSecs
				+ -300L;
	}

	@CanIgnoreReturnValue
	@NonNull
	@Internal
	public GoogleSignInAccount requestScopes(@NonNull Scope... scopes) {
		// A null varargs array is ignored. The account itself is changed and returned so calls can
		// be chained.
		if (scopes != null) {
			Collections.addAll(this.extraScopes, scopes);
		}
		return this;
	}

	@Override
	public boolean equals(@Nullable2 Object other) {
		if (other == null) {
			return false;
		}
		if (other == this) {
			return true;
		}
		if (!(other instanceof GoogleSignInAccount)) {
			return false;
		}
		GoogleSignInAccount account = (GoogleSignInAccount) other;

		// Email, names, tokens and expiry play no part, so two accounts with the same identifier
		// and scopes are equal. requestScopes changes this result and the hash, so scopes should
		// not be added to an account held in a hash-based collection.
		return (account.obfuscatedIdentifier.equals(this.obfuscatedIdentifier))
				&& (account.getAllScopes().equals(getAllScopes()));
	}

	@Nullable2
	public Account getAccount() {
		// Builds a fresh Account of type "com.google" from the email on each call.
		if (this.email == null) {
			return null;
		}
		return new Account(this.email, "com.google");
	}

	@Override
	public int hashCode() {
		// Mixes the same two values that equals compares, so equal accounts hash alike.
		int result = 17;
		result = 31 * result + this.obfuscatedIdentifier.hashCode();
		result = 31 * result + getAllScopes().hashCode();

		return result;
	}

	@Nullable2
	public String getIdToken() {
		return this.idToken;
	}

	@NonNull
	public final String toJson() {
		JSONObject json = new JSONObject();
		try {
			// Only non-null fields are written, which fromJson's has() checks depend on.
			if (getId() != null) {
				json.put("id", getId());
			}

			if (getIdToken() != null) {
				json.put("tokenId", getIdToken());
			}

			if (getEmail() != null) {
				json.put("email", getEmail());
			}

			if (getDisplayName() != null) {
				json.put("displayName", getDisplayName());
			}

			if (getGivenName() != null) {
				json.put("givenName", getGivenName());
			}

			if (getFamilyName() != null) {
				json.put("familyName", getFamilyName());
			}

			Uri photoUrl = getPhotoUrl();

			if (photoUrl != null) {
				json.put("photoUrl", photoUrl.toString());
			}

			if (getServerAuthCode() != null) {
				json.put("serverAuthCode", getServerAuthCode());
			}

			// Written every time, since fromJson reads both keys as required.
			json.put("expirationTime", this.expirationTimeSecs);
			json.put("obfuscatedIdentifier", this.obfuscatedIdentifier);

			JSONArray scopes = new JSONArray();
			int count = this.grantedScopes.size();

			Scope[] scopesAry = new Scope[count];
			// The array is sized exactly to the list, so toArray fills it in place.
			scopesAry = (Scope[]) this.grantedScopes.toArray(scopesAry);

			// Sorting gives the same output whatever the list order, so equal scope sets serialize
			// to the same text.
			Arrays.sort(scopesAry, if_.OooO00o);

			for (Scope scope : scopesAry) {
				scopes.put(scope.getScopeUri());
			}

			json.put("grantedScopes", scopes);
		} catch (JSONException e) {

			// Rethrown unchecked so toJson declares no checked exception.
			throw new RuntimeException(e);
		}
		// the server auth code is left out of the serialized form
		json.remove("serverAuthCode");
		return json.toString();
	}

	@NonNull
	public final String getObfuscatedIdentifier() {
		return this.obfuscatedIdentifier;
	}

	@Override
	public void writeToParcel(@NonNull Parcel out, int flags) {
		// The value returned here must be passed to finishHeader so the written length is
		// recorded.
		int v = SafeParcelWriter.beginHeader(out);
		SafeParcelWriter.writeInt(out, 1, this.versionCode);
		SafeParcelWriter.writeString(out, 2, getId(), false);
		SafeParcelWriter.writeString(out, 3, getIdToken(), false);
		SafeParcelWriter.writeString(out, 4, getEmail(), false);
		SafeParcelWriter.writeString(out, 5, getDisplayName(), false);
		SafeParcelWriter.writeParcelable(out, 6, getPhotoUrl(), flags, false);
		SafeParcelWriter.writeString(out, 7, getServerAuthCode(), false);
		SafeParcelWriter.writeLong(out, 8, this.expirationTimeSecs);
		// Written with id 9, matching the field annotation and constructor parameter.
		SafeParcelWriter.writeString(out, 9, this.obfuscatedIdentifier, false);
		SafeParcelWriter.writeList(out, 10, this.grantedScopes, false);
		SafeParcelWriter.writeString(out, 11, getGivenName(), false);
		SafeParcelWriter.writeString(out, 12, getFamilyName(), false);
		SafeParcelWriter.finishHeader(out, v);
	}
}
