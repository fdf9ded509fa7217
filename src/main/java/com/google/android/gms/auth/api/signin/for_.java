/*
 * Rebuilds a GoogleSignInAccount from a safe parcel by reading field headers up to the object's
 * end offset and storing each value by id. The twelve ids carry, in order, an int, four strings, a
 * Uri, a string, a long, a string, a Scope list and two strings. These are passed to the
 * GoogleSignInAccount constructor in id order.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class for_ implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field missing from the parcel keeps its default here: 0, 0L or null.
      int intField1 = 0;
      String stringField2 = null;
      String stringField3 = null;
      String stringField4 = null;
      String stringField5 = null;
      Uri uri = null;
      String stringField7 = null;
      String stringField9 = null;
      ArrayList scopes = null;
      String stringField11 = null;
      String stringField12 = null;
      long longField8 = 0L;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intField1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            stringField2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            stringField4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            stringField5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            break;
         case 7:
            stringField7 = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            longField8 = SafeParcelReader.readLong(parcel, header);
            break;
         case 9:
            stringField9 = SafeParcelReader.createString(parcel, header);
            break;
         case 10:
            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
            break;
         case 11:
            stringField11 = SafeParcelReader.createString(parcel, header);
            break;
         case 12:
            stringField12 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Ids this reader does not know are skipped, so a parcel carrying extra fields can
            // still be read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow ids 1 to 12, so the long from field 8 comes after the string from field
      // 7.
      GoogleSignInAccount result = new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
      return result;
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives Parcelable code a typed array of the requested length.
      return new GoogleSignInAccount[size];
   }
}
