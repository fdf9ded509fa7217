/*
 * Orders Scope objects by plain string comparison of their scope URIs, so "email" comes before
 * "openid". Callers use the single shared instance, since the constructor is private.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class if_ implements Comparator {
	
   public static final if_ OooO00o = new if_();

   private if_() {
   }

   @Override
   public final int compare(Object left, Object right) {
      Scope leftScope = (Scope)left;
      Scope rightScope = (Scope)right;
      Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
      return leftScope.getScopeUri().compareTo(rightScope.getScopeUri());
   }
}
