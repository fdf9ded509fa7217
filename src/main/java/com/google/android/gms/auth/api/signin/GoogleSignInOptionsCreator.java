/*
 * Rebuilds a GoogleSignInOptions from a safe parcel written by its writeToParcel. It walks field
 * headers up to the object's end offset and stores each value by its id: 1 version, 2 scopes, 3
 * account, 4 to 6 the three flags, 7 server client id, 8 hosted domain, 9 extensions, 10 log
 * session id. It then hands these to the parcel constructor, which turns the extension list into a
 * map.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned end position bounds the read loop below, so reading never runs into data that
      // follows this object.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Account account = null;
      // A field missing from the parcel keeps its default here: 0, false or null.
      int versionCode = 0;
      boolean idTokenRequested = false;
      boolean serverAuthRequested = false;
      boolean forceCodeForRefreshToken = false;
      String logSessionId = null;
      String hostedDomain = null;
      String serverClientId = null;
      ArrayList extensions = null;
      ArrayList scopes = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
            break;
         case 3:
            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            break;
         case 4:
            idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            serverAuthRequested = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 7:
            serverClientId = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            hostedDomain = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
            break;
         case 10:
            logSessionId = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Ids this reader does not know are skipped, so a parcel carrying extra fields can
            // still be read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      GoogleSignInOptions result = new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, (ArrayList)extensions, logSessionId);
      return result;
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives Parcelable code a typed array of the requested length.
      return new GoogleSignInOptions[size];
   }
}
