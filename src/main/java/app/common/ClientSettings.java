package app.common;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.api.Api;
import app.signin.SignInOptions;

/**
 * What GoogleApiClient.Builder collected for the clients it builds: the account, the scopes, each
 * API's own scopes, where pop-ups go, who the caller is and the sign-in options.
 */
public final class ClientSettings {
   private final Account account;
   private final Set<Scope> scopes;
   private final Map<Api<?>, ApiScopes> apiScopes;
   private final int gravityForPopups;
   private final View viewForPopups;
   private final String packageName;
   private final String className;
   private final SignInOptions signInOptions;
   private Integer sessionId;

   public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, ApiScopes> apiScopes, int gravityForPopups, View viewForPopups, String packageName, String className, SignInOptions signInOptions, boolean unused) {
      this.account = account;
      // A null set becomes the empty set, so getScopes never returns null. Otherwise this is a
      // read-only view, and later changes to the caller's set still show through.
      this.scopes = scopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(scopes);
      // Unlike scopes, a non-null map is kept as given and not wrapped, so whoever holds it can
      // still change it.
      this.apiScopes = apiScopes == null ? Collections.<Api<?>, ApiScopes>emptyMap() : apiScopes;
      this.gravityForPopups = gravityForPopups;
      this.viewForPopups = viewForPopups;
      this.packageName = packageName;
      this.className = className;
      // Null options fall back to SignInOptions.DEFAULT, so getSignInOptions never returns null.
      this.signInOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
   }

   /** Each API's own scopes, keyed by the API (GoogleApiClient.Builder.build). */
   public Map<Api<?>, ApiScopes> getRequiredScopes() {
      return this.apiScopes;
   }

   public Account getAccount() {
      return this.account;
   }

   /** The scopes asked for on the builder (SignInCoordinator signs in for these). */
   public Set<Scope> getScopes() {
      return this.scopes;
   }

   public SignInOptions getSignInOptions() {
      return this.signInOptions;
   }

   /** Ties the settings to one sign-in attempt (SignInCoordinator.signIn). */
   public void setSessionId(Integer sessionId) {
      this.sessionId = sessionId;
   }

   /** Collects the account, scopes and caller for an API client's settings (ApiClient). */
   public static final class Builder {
      private Account account;
      private Set<Scope> scopes;
      private String packageName;
      private String className;

      public Builder setAccount(Account account) {
         this.account = account;
         return this;
      }

      public Builder setScopes(Set<Scope> scopes) {
         this.scopes = scopes;
         return this;
      }

      public Builder setPackageName(String packageName) {
         this.packageName = packageName;
         return this;
      }

      public Builder setClassName(String className) {
         this.className = className;
         return this;
      }

      public ClientSettings build() {
         // Gives no per-API scopes (an empty map), gravity 0, no pop-up view and default sign-in
         // options. An unset account or names stay null, and unset scopes become the empty set.
         return new ClientSettings(this.account, this.scopes, null, 0, null, this.packageName, this.className, SignInOptions.DEFAULT, false);
      }
   }
}
