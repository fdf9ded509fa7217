/*
 * Declares what a sign-in options extension supplies: an int type, the scopes it adds, and its
 * settings packed into a Bundle.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import annotation.NonNull;
import annotation.Nullable2;

/**
 * An extension to the sign-in options. The type returned by getExtensionType is the key used to reject
 * duplicates, and a null scope list adds no scopes.
 */
public interface GoogleSignInOptionsExtension {
	   @sdk.PublicApi
	   int FITNESS = 3;
	   @sdk.PublicApi
	   int GAMES = 1;

	   @sdk.PublicApi
	   int getExtensionType();

	   @Nullable2
	   @sdk.PublicApi
	   List<Scope> getImpliedScopes();

	   /**
	    * Implementations must return a Bundle, never null.
	    */
	   @NonNull
	   @sdk.PublicApi
	   Bundle toBundle();
}
