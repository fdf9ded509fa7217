/*
 * Holds one set of sign-in request settings: scopes, an optional account, the id-token,
 * server-auth-code and force-refresh flags, a server client id, a hosted domain, extensions and a
 * log session id. The nested Builder collects these in a scope set and a type-keyed extension map.
 * Its build() then adjusts the scopes and passes everything through the constructor chain, which
 * also derives an extension list from the map. The same state leaves through writeToParcel, which
 * GoogleSignInOptionsCreator reads back into the parcel constructor. It also leaves through
 * toJson, which fromJson reads back. The JSON form carries scopes, account name, the three flags,
 * client id and hosted domain, but no extensions or log session id. equals and hashCode compare
 * scopes without regard to order.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.abstract_;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import annotation.NonNull;
import annotation.Nullable2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The creator name here refers to GoogleSignInOptionsCreator, whose field-id switch must match the
 * ids in the field annotations below.
 */
@SafeParcelable.Class(creator = "GoogleSignInOptionsCreator")
public class GoogleSignInOptions extends AbstractSafeParcelable 
implements app.api.Api.ApiOptions.Optional, ReflectedParcelable {
	
	@abstract_
	@NonNull
	public static final Scope SCOPE_PROFILE = new Scope("profile");

	@abstract_
	@NonNull
	public static final Scope SCOPE_EMAIL = new Scope("email");

	@abstract_
	@NonNull
	public static final Scope SCOPE_OPENID = new Scope("openid");

	@abstract_
	@NonNull
	public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");

	@abstract_
	@NonNull
	public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
	@NonNull
	public static final GoogleSignInOptions DEFAULT_SIGN_IN;
	@NonNull
	public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN;
	@NonNull
	public static final Parcelable.Creator<GoogleSignInOptions> CREATOR;
	/**
	 * Sorts the scope list in toJson; it is assigned in the static block.
	 */
	private static Comparator OooO00o_3;
	/**
	 * Parcel field 1. Builder and fromJson always set it to 3, while the parcel path keeps
	 * whatever version the parcel held, or 0 if the field is absent.
	 */
	@SafeParcelable.VersionField(id = 1)
	final int o000O0oo;
	@SafeParcelable.Field(getter = "getScopes", id = 2)
	private final ArrayList OooO00o_4;
	@SafeParcelable.Field(getter = "getAccount", id = 3)
	@Nullable2
	private Account OooO00o_5;
	@SafeParcelable.Field(getter = "isIdTokenRequested", id = 4)
	private boolean OooO0O0_3;
	@SafeParcelable.Field(getter = "isServerAuthCodeRequested", id = 5)
	private final boolean OooO0OO_2;
	@SafeParcelable.Field(getter = "isForceCodeForRefreshToken", id = 6)
	private final boolean OooO0Oo_2;
	@SafeParcelable.Field(getter = "getServerClientId", id = 7)
	@Nullable2
	private String OooOO0O;
	@SafeParcelable.Field(getter = "getHostedDomain", id = 8)
	@Nullable2
	private String OooOO0o;
	@SafeParcelable.Field(getter = "getExtensions", id = 9)
	private ArrayList OooO0O0_4;
	/**
	 * The same extensions keyed by type; it is not parcelled, and the parcel constructor rebuilds
	 * it from the list.
	 */
	private Map OooO00o_6;
	@SafeParcelable.Field(getter = "getLogSessionId", id = 10)
	@Nullable2
	private String OooOOO0;
	
	/**
	 * Java runs static initializers in textual order, so the SCOPE constants declared above are
	 * already set when these builders use them; moving this block above them would add null
	 * scopes.
	 */
	static
	{
		GoogleSignInOptions.Builder builder;
		GoogleSignInOptions.Builder builder1;
		
		// DEFAULT_SIGN_IN asks only for the openid and profile scopes, with no id token, server
		// code or account.
		builder = new GoogleSignInOptions.Builder();
		builder.requestId();
		builder.requestProfile();
		DEFAULT_SIGN_IN = builder.build();
		
		builder1 = new GoogleSignInOptions.Builder();
		// The empty array fills the varargs slot, so DEFAULT_GAMES_SIGN_IN holds only the
		// games_lite scope.
		builder1.requestScopes(SCOPE_GAMES_LITE, new Scope[0]);
		DEFAULT_GAMES_SIGN_IN = builder1.build();
		
		CREATOR = new GoogleSignInOptionsCreator();
		OooO00o_3 = new com.google.android.gms.auth.api.signin.new_();
	}
	
	// The version passed in is ignored; 3 is always used.
	GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map extensionMap, String logSessionId, com.google.android.gms.auth.api.signin.try_ marker) {
	      // The trailing marker parameter is never read; it only makes this parameter list differ
	      // from the private constructor's.
	      this(3, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensionMap, logSessionId);
	   }

	   @Nullable2
	   public static GoogleSignInOptions fromJson(@Nullable2 String jsonString) throws JSONException {
	      if(TextUtils.isEmpty(jsonString)) {
	         return null;
	      } else {
	         JSONObject jObject = new JSONObject(jsonString);
	         HashSet scopeSet = new HashSet();
	         JSONArray array = jObject.getJSONArray("scopes");
	         int len = array.length();

	         for(int x = 0; x < len; ++x) {
	            String scopeString = array.getString(x);
	            scopeSet.add(new Scope(scopeString));
	         }

	         String accountName = null;
	         if(jObject.has("accountName")) {
	            accountName = jObject.optString("accountName");
	         }

	         Account account = null;
	         // An absent or empty accountName leaves the account null; otherwise it becomes an
	         // Account of type com.google, the same type setAccountName uses.
	         if(!TextUtils.isEmpty(accountName)) {
	            account = new Account(accountName, "com.google");
	         }

	         boolean idTokenRequested = jObject.getBoolean("idTokenRequested");
	         boolean serverAuthRequested = jObject.getBoolean("serverAuthRequested");
	         boolean forceCodeForRefreshToken = jObject.getBoolean("forceCodeForRefreshToken");
	         String serverClientId = null;
	         if(jObject.has("serverClientId")) {
	            serverClientId = jObject.optString("serverClientId");
	         }

	         String hostedDomain = null;
	         if(jObject.has("hostedDomain")) {
	            hostedDomain = jObject.optString("hostedDomain");
	         }

	         HashMap extensionMap = new HashMap();
	         return new GoogleSignInOptions(3, new ArrayList(scopeSet), account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensionMap, (String)null);
	      }
	   }

	   /**
	    * Static readers like this one are what the Builder copy constructor uses to copy each
	    * field of an existing options object.
	    */
	   static String hostedDomainOf(GoogleSignInOptions options) {
	      return options.OooOO0o;
	   }

	   static String logSessionIdOf(GoogleSignInOptions options) {
	      return options.OooOOO0;
	   }

	   static String serverClientIdOf(GoogleSignInOptions options) {
	      return options.OooOO0O;
	   }

	   static boolean serverAuthCodeRequestedOf(GoogleSignInOptions options) {
	      return options.OooO0OO_2;
	   }

	   // Keys each extension by its type.
	   private static Map toExtensionMap(@Nullable2 List extensionList) {
	      // A null list still yields an empty, non-null map, which matters because the private
	      // constructor calls values() on it. Two entries of the same type leave only the later
	      // one, so the map can be shorter than the list.
	      HashMap map = new HashMap();
	      if(extensionList == null) {
	         return map;
	      } else {
	         Iterator iterator = extensionList.iterator();

	         while(iterator.hasNext()) {
	            GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable)iterator.next();
	            map.put(extension.getType(), extension);
	         }

	         return map;
	      }
	   }

	   static Account accountOf(GoogleSignInOptions options) {
	      return options.OooO00o_5;
	   }

	   static ArrayList scopesOf(GoogleSignInOptions options) {
	      return options.OooO00o_4;
	   }

	   static boolean forceCodeForRefreshTokenOf(GoogleSignInOptions options) {
	      return options.OooO0Oo_2;
	   }

	   static Map extensionMapOf(List extensionList) {
	      // Used by the Builder copy constructor to rebuild its type-keyed map from the stored
	      // extension list.
	      return toExtensionMap(extensionList);
	   }

	   static boolean idTokenRequestedOf(GoogleSignInOptions options) {
	      return options.OooO0O0_3;
	   }

	   static ArrayList extensionsOf(GoogleSignInOptions options) {
	      return options.OooO0O0_4;
	   }

	   @NonNull
	   @sdk.PublicApi
	   public ArrayList<GoogleSignInOptionsExtensionParcelable> getExtensions() {
	      return this.OooO0O0_4;
	   }

	   @Nullable2
	   @sdk.PublicApi
	   public String getLogSessionId() {
	      return this.OooOOO0;
	   }

	   @NonNull
	   public Scope[] getScopeArray() {
	      ArrayList list = this.OooO00o_4;
	      // Copies the list into a new array of the same length, so changing the array does not
	      // touch this object.
	      Scope[] array = (Scope[])list.toArray(new Scope[list.size()]);
	      return array;
	   }

	   @sdk.PublicApi
	   public boolean isForceCodeForRefreshToken() {
	      return this.OooO0Oo_2;
	   }

	   @NonNull
	   @sdk.PublicApi
	   public ArrayList<Scope> getScopes() {
	      // Returns a fresh copy, so a caller adding or removing scopes does not alter this
	      // object.
	      return new ArrayList(this.OooO00o_4);
	   }

	   @Nullable2
	   @sdk.PublicApi
	   public String getServerClientId() {
	      return this.OooOO0O;
	   }

	   @sdk.PublicApi
	   public boolean isIdTokenRequested() {
	      return this.OooO0O0_3;
	   }

	   @sdk.PublicApi
	   public boolean isServerAuthCodeRequested() {
	      return this.OooO0OO_2;
	   }

	   @NonNull
	   public final String toJson() {
	      JSONObject object = new JSONObject();

	      try {
	         JSONArray array = new JSONArray();
	         // Sorts the held scope list itself, not a copy, so two objects with the same scopes
	         // in different order produce the same JSON text. The list stays in the sorted order
	         // afterwards.
	         Collections.sort(this.OooO00o_4, OooO00o_3);
	         Iterator iterator = this.OooO00o_4.iterator();

	         while(iterator.hasNext()) {
	            Scope scope = (Scope)iterator.next();
	            array.put(scope.getScopeUri());
	         }

	         object.put("scopes", array);
	         Account account = this.OooO00o_5;
	         if(account != null) {
	            object.put("accountName", account.name);
	         }

	         object.put("idTokenRequested", this.OooO0O0_3);
	         object.put("forceCodeForRefreshToken", this.OooO0Oo_2);
	         object.put("serverAuthRequested", this.OooO0OO_2);
	         if(!TextUtils.isEmpty(this.OooOO0O)) {
	            object.put("serverClientId", this.OooOO0O);
	         }

	         if(!TextUtils.isEmpty(this.OooOO0o)) {
	            object.put("hostedDomain", this.OooOO0o);
	         }
	      } catch (JSONException e) {
	         // JSONException is rethrown unchecked so toJson needs no throws clause.
	         throw new RuntimeException(e);
	      }

	      return object.toString();
	   }

	   @Override
	   public boolean equals(@Nullable2 Object o) {
	      if(o == null) {
	         return false;
	      } else {
	         GoogleSignInOptions options;
	         // An argument of another class lands in the ClassCastException branch below and gives
	         // false.
	         try {
	            options = (GoogleSignInOptions)o;
	            // Any extension on either side gives false, even when comparing an object to
	            // itself. Otherwise the scope counts must match and this list must contain all of
	            // the other's, so scope order does not matter.
	            if(this.OooO0O0_4.size() <= 0 && options.OooO0O0_4.size() <= 0 && this.OooO00o_4.size() == options.getScopes().size()) {
	               if(!this.OooO00o_4.containsAll(options.getScopes())) {
	                  return false;
	               }

	               Account account = this.OooO00o_5;
	               if(account == null) {
	                  if(options.getAccount() != null) {
	                     return false;
	                  }
	               } else if(!account.equals(options.getAccount())) {
	                  return false;
	               }

	               String clientId = this.OooOO0O;
	               // Null and empty server client ids count as equal here, since both sides go
	               // through TextUtils.isEmpty; for example null and "" match.
	               if(TextUtils.isEmpty(clientId)) {
	                  if(!TextUtils.isEmpty(options.getServerClientId())) {
	                     return false;
	                  }
	               } else if(!clientId.equals(options.getServerClientId())) {
	                  return false;
	               }

	               // TextUtils.equals treats two null log session ids as equal.
	               if(this.OooO0Oo_2 == options.isForceCodeForRefreshToken() && this.OooO0O0_3 == options.isIdTokenRequested() && this.OooO0OO_2 == options.isServerAuthCodeRequested() && TextUtils.equals(this.OooOOO0, options.getLogSessionId())) {
	                  return true;
	               } else {
	                  return false;
	               }
	            } else {
	               return false;
	            }
	         } catch (ClassCastException e) {
	            return false;
	         }
	      }
	   }

	   @Nullable2
	   @sdk.PublicApi
	   public Account getAccount() {
	      return this.OooO00o_5;
	   }

	   @Override
	   public int hashCode() {
	      // Hashes the scope URIs after sorting them, so scopes in the order {"profile","email"}
	      // and {"email","profile"} give the same value, in line with equals ignoring order.
	      ArrayList scopeNames = new ArrayList();
	      ArrayList scopeList = this.OooO00o_4;
	      int size = scopeList.size();

	      for(int i = 0; i < size; ++i) {
	         scopeNames.add(((Scope)scopeList.get(i)).getScopeUri());
	      }

	      Collections.sort(scopeNames);
	      com.google.android.gms.auth.api.signin.internal.HashAccumulator hasher = new com.google.android.gms.auth.api.signin.internal.HashAccumulator();
	      hasher.addObject(scopeNames);
	      hasher.addObject(this.OooO00o_5);
	      hasher.addObject(this.OooOO0O);
	      hasher.addBoolean(this.OooO0Oo_2);
	      hasher.addBoolean(this.OooO0O0_3);
	      hasher.addBoolean(this.OooO0OO_2);
	      hasher.addObject(this.OooOOO0);
	      return hasher.hash();
	   }

	   @Override
	   public void writeToParcel(@NonNull Parcel parcel, int flags) {
	      // Ids 1 to 10 here must match the annotations and the cases in
	      // GoogleSignInOptionsCreator. Changing one side alone would send values into the wrong
	      // fields on reading.
	      int header = SafeParcelWriter.beginObjectHeader(parcel);
	      SafeParcelWriter.writeInt(parcel, 1, this.o000O0oo);
	      SafeParcelWriter.writeTypedList(parcel, 2, this.getScopes(), false);
	      SafeParcelWriter.writeParcelable(parcel, 3, this.getAccount(), flags, false);
	      SafeParcelWriter.writeBoolean(parcel, 4, this.isIdTokenRequested());
	      SafeParcelWriter.writeBoolean(parcel, 5, this.isServerAuthCodeRequested());
	      SafeParcelWriter.writeBoolean(parcel, 6, this.isForceCodeForRefreshToken());
	      SafeParcelWriter.writeString(parcel, 7, this.getServerClientId(), false);
	      SafeParcelWriter.writeString(parcel, 8, this.OooOO0o, false);
	      // Only the extension list is written; the reader rebuilds the type-keyed map from it.
	      SafeParcelWriter.writeTypedList(parcel, 9, this.getExtensions(), false);
	      SafeParcelWriter.writeString(parcel, 10, this.getLogSessionId(), false);
	      SafeParcelWriter.finishObjectHeader(parcel, header);
	   }

	   @SafeParcelable.Constructor
	   GoogleSignInOptions(@SafeParcelable.Param(id = 1) int versionCode,
			   @SafeParcelable.Param(id = 2) ArrayList scopes,
			   @SafeParcelable.Param(id = 3) @Nullable2 Account account,
			   @SafeParcelable.Param(id = 4) boolean idTokenRequested,
			   @SafeParcelable.Param(id = 5) boolean serverAuthRequested,
			   @SafeParcelable.Param(id = 6) boolean forceCodeForRefreshToken,
			   @SafeParcelable.Param(id = 7) @Nullable2 String serverClientId,
			   @SafeParcelable.Param(id = 8) @Nullable2 String hostedDomain,
			   @SafeParcelable.Param(id = 9) ArrayList extensions, 
			   @SafeParcelable.Param(id = 10) @Nullable2 String logSessionId
			   ) 
		{
		      // Keeps the parcel's version as read and turns the extension list into a type-keyed
		      // map; a null list gives no extensions.
		      this(versionCode, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, toExtensionMap(extensions), logSessionId);
	   }

	   private GoogleSignInOptions(int versionCode,
			   ArrayList scopes,
			   @Nullable2 Account account,
			   boolean idTokenRequested,
			   boolean serverAuthRequested,
			   boolean forceCodeForRefreshToken,
			   @Nullable2 String serverClientId,
			   @Nullable2 String hostedDomain, 
			   Map extensionMap, 
			   @Nullable2 String logSessionId) 
	{
		
		      // All other constructors end here. The scope list and extension map are kept by
		      // reference, and the extension list is built from the map's values, so both hold the
		      // same extensions at construction.
		      this.o000O0oo = versionCode;
		      this.OooO00o_4 = scopes;
		      this.OooO00o_5 = account;
		      this.OooO0O0_3 = idTokenRequested;
		      this.OooO0OO_2 = serverAuthRequested;
		      this.OooO0Oo_2 = forceCodeForRefreshToken;
		      this.OooOO0O = serverClientId;
		      this.OooOO0o = hostedDomain;
		      this.OooO0O0_4 = new ArrayList(extensionMap.values());
		      this.OooO00o_6 = extensionMap;
		      this.OooOOO0 = logSessionId;
	   }

	   /**
	    * Repeated requests for the same scope are kept once because scopes live in a set. build()
	    * may change the builder's own set by dropping games_lite or adding openid, and those
	    * changes stay if the builder is reused.
	    */
	   public static final class Builder {
	      private Set mScopes = new HashSet();
	      private boolean mServerAuthCodeRequested;
	      private boolean mForceCodeForRefreshToken;
	      private boolean mIdTokenRequested;
	      @Nullable2
	      private String mServerClientId;
	      @Nullable2
	      private Account mAccount;
	      @Nullable2
	      private String mHostedDomain;
	      private Map mExtensionMap = new HashMap();
	      @Nullable2
	      private String mLogSessionId;

	      public Builder() {
	      }

	      // Rejects a second, different server client id.
	      private final String checkServerClientId(String clientId) {
	         // The id must be non-empty and must equal any id already set. So requestIdToken("a")
	         // followed by requestServerAuthCode("a") passes, while a later "b" fails the
	         // checkArgument.
	         Preconditions.checkNotEmpty(clientId);
	         String current = this.mServerClientId;
	         boolean matches;
	         if(current != null && !current.equals(clientId)) {
	            matches = false;
	         } else {
	            matches = true;
	         }

	         Preconditions.checkArgument(matches, "two different server client ids provided");
	         return clientId;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder requestServerAuthCode(@NonNull String clientId, boolean forceCodeForRefreshToken) {
	         // The id token and server code requests share the one mServerClientId slot, which is
	         // why both go through the same check.
	         this.mServerAuthCodeRequested = true;
	         this.checkServerClientId(clientId);
	         this.mServerClientId = clientId;
	         this.mForceCodeForRefreshToken = forceCodeForRefreshToken;
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder addExtension(@NonNull com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension extension) {
	         // A second extension of the same type throws before any state changes. Otherwise the
	         // extension's implied scopes, if any, join the scope set and a parcelable wrapper is
	         // stored under the type.
	         if(this.mExtensionMap.containsKey(extension.getExtensionType())) {
	            throw new IllegalStateException("Only one extension per type may be added");
	         } else {
	            List extensionScopes = extension.getImpliedScopes();
	            if(extensionScopes != null) {
	               this.mScopes.addAll(extensionScopes);
	            }

	            this.mExtensionMap.put(extension.getExtensionType(), new GoogleSignInOptionsExtensionParcelable(extension));
	            return this;
	         }
	      }

	      @NonNull
	      public GoogleSignInOptions build() {
	         // When both games scopes are present only games is kept, so requesting games and
	         // games_lite yields just games.
	         if(this.mScopes.contains(GoogleSignInOptions.SCOPE_GAMES) && this.mScopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
	            this.mScopes.remove(GoogleSignInOptions.SCOPE_GAMES_LITE);
	         }

	         // With an id token requested, openid is added unless an account is set and no scopes
	         // were requested. For example, requestIdToken("id") alone gives {openid}, while
	         // requestIdToken plus setAccountName with no scopes gives an empty scope list.
	         if(this.mIdTokenRequested && (this.mAccount == null || !this.mScopes.isEmpty())) {
	            this.requestId();
	         }

	         // The scope set is copied into a new list, but the extension map itself is handed
	         // over; the null marker selects the package constructor above.
	         return new GoogleSignInOptions(3, new ArrayList(this.mScopes), this.mAccount, this.mIdTokenRequested, this.mServerAuthCodeRequested, this.mForceCodeForRefreshToken, this.mServerClientId, this.mHostedDomain, this.mExtensionMap, this.mLogSessionId, null);
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder requestEmail() {
	         this.mScopes.add(GoogleSignInOptions.SCOPE_EMAIL);
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder requestId() {
	         this.mScopes.add(GoogleSignInOptions.SCOPE_OPENID);
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder requestProfile() {
	         this.mScopes.add(GoogleSignInOptions.SCOPE_PROFILE);
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder requestIdToken(@NonNull String clientId) {
	         this.mIdTokenRequested = true;
	         this.checkServerClientId(clientId);
	         this.mServerClientId = clientId;
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder requestScopes(@NonNull Scope scope, @NonNull Scope... moreScopes) {
	         this.mScopes.add(scope);
	         // Scopes already in the set are ignored, and an empty moreScopes adds nothing.
	         this.mScopes.addAll(Arrays.asList(moreScopes));
	         return this;
	      }

	      @NonNull
	      public GoogleSignInOptions.Builder requestServerAuthCode(@NonNull String clientId) {
	         // Passes false, which overwrites a force-refresh flag set to true by an earlier call.
	         this.requestServerAuthCode(clientId, false);
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder setAccountName(@NonNull String accountName) {
	         // Always uses account type com.google, matching fromJson; checkNotEmpty rejects an
	         // empty name.
	         this.mAccount = new Account(Preconditions.checkNotEmpty(accountName), "com.google");
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      public GoogleSignInOptions.Builder setHostedDomain(@NonNull String domain) {
	         this.mHostedDomain = Preconditions.checkNotEmpty(domain);
	         return this;
	      }

	      @CanIgnoreReturnValue
	      @NonNull
	      @sdk.PublicApi
	      public GoogleSignInOptions.Builder setLogSessionId(@NonNull String logSessionId) {
	         // Unlike the other setters this value is not checked, so it is stored exactly as
	         // given.
	         this.mLogSessionId = logSessionId;
	         return this;
	      }

	      public Builder(@NonNull GoogleSignInOptions options) {
	         Preconditions.checkNotNull(options);
	         // The scopes go into a new set, so editing this builder leaves the source options
	         // unchanged. The extension map is rebuilt from the stored list, keyed by type.
	         this.mScopes = new HashSet(GoogleSignInOptions.scopesOf(options));
	         this.mServerAuthCodeRequested = GoogleSignInOptions.serverAuthCodeRequestedOf(options);
	         this.mForceCodeForRefreshToken = GoogleSignInOptions.forceCodeForRefreshTokenOf(options);
	         this.mIdTokenRequested = GoogleSignInOptions.idTokenRequestedOf(options);
	         this.mAccount = GoogleSignInOptions.accountOf(options);
	         this.mServerClientId = GoogleSignInOptions.serverClientIdOf(options);
	         this.mHostedDomain = GoogleSignInOptions.hostedDomainOf(options);
	         this.mExtensionMap = GoogleSignInOptions.extensionMapOf(GoogleSignInOptions.extensionsOf(options));
	         this.mLogSessionId = GoogleSignInOptions.logSessionIdOf(options);
	      }
	   }
}
