package app.common;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * The scopes that one API added with addApiIfAvailable asks for (GoogleApiClient.Builder).
 */
public final class ApiScopes {
   public final Set<Scope> scopes;

   public ApiScopes(Set<Scope> scopes) {
      // Keeps a read-only view of the caller's set; a null set throws NullPointerException.
      this.scopes = Collections.unmodifiableSet(scopes);
   }
}
