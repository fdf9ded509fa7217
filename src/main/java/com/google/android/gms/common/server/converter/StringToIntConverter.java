/*
 * Converts strings to ints and back, using a HashMap for forward lookups and a SparseArray for
 * reverse lookups, and add fills both. convert maps a string to its int and convertBack maps an
 * int to its string, and each falls back to the "gms_unknown" entry when one is registered. For
 * parcelling, writeToParcel flattens the forward map into a list of zac entries. The
 * package-private constructor rebuilds both maps by replaying those entries through add.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import keep.Keep;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import annotation.Nullable;
import annotation.NonNull;

/** Converts between strings and integers using a two-way lookup table. */
@SafeParcelable.Class(creator = "StringToIntConverterCreator")
@Keep
public final class StringToIntConverter extends AbstractSafeParcelable
    implements FastJsonResponse.do_<String, Integer> {

  @NonNull
  public static final Parcelable.Creator<StringToIntConverter> CREATOR =
      new com.google.android.gms.common.server.converter.if_();

  @SafeParcelable.VersionField(id = 1)
  final int o000O0oo;

  /**
   * Forward map from each key string to its Integer value. writeToParcel iterates over this map.
   */
  private final HashMap OooO00o;
  /**
   * Reverse map from each int value to a key. When two keys share a value, the later add wins
   * here, while both keys stay in the forward map.
   */
  private final SparseArray OooO00o_2;

  /** Default constructor for the class. */
  @Keep
  public StringToIntConverter() {
    this.o000O0oo = 1;
    this.OooO00o = new HashMap();
    this.OooO00o_2 = new SparseArray();
  }

  /** Adds an entry to the converter. Chaining is allowed. */
  @CanIgnoreReturnValue
  @NonNull
  @Keep
  public StringToIntConverter add(@NonNull String key, int value) {
    // Re-adding a key with a new value leaves a stale reverse entry. For example, after add("a",
    // 1) and add("a", 2), convert("a") gives 2 but convertBack(1) still gives "a".
    this.OooO00o.put(key, Integer.valueOf(value));
    this.OooO00o_2.put(value, key);
    return this;
  }

  @Override
  public final int getTypeIn() {
    return 7;
  }

  @SafeParcelable.Constructor
  StringToIntConverter(
      @SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) ArrayList entries) {
    this.o000O0oo = versionCode;
    this.OooO00o = new HashMap();
    this.OooO00o_2 = new SparseArray();
    // The entries list must not be null, because size() is called on it directly. Going through
    // add keeps the two maps consistent.
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      zac entry = (zac) entries.get(i);
      add(entry.OooOO0O, entry.o000O);
    }
  }

  @Override
  @Nullable
  public final Object convert(@NonNull Object originalValue) {
    // A non-String input fails this cast with ClassCastException.
    String value = (String) originalValue;
    Integer integer = (Integer) this.OooO00o.get(value);
    // Unmapped strings fall back to the value registered for "gms_unknown", if any.
    return integer == null ? (Integer) this.OooO00o.get("gms_unknown") : integer;
  }

  @Override
  @NonNull
  public final Object convertBack(@NonNull Object originalValue) {
    Integer value = (Integer) originalValue;
    // A null input throws when unboxed. An int that has no key gives null here.
    String string = (String) this.OooO00o_2.get(value.intValue());
    // For example, with only "a"→1 registered, convertBack(5) returns null. Once "gms_unknown" is
    // also registered, it returns "gms_unknown".
    if (string == null && this.OooO00o.containsKey("gms_unknown")) {
      return "gms_unknown";
    }
    return string;
  }

  @Override
  public final int getTypeOut() {
    return 0;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.o000O0oo);
    ArrayList entries = new ArrayList();
    // HashMap order is unspecified, so entry order in the parcel can vary. On reading, keys that
    // share a value resolve in the reverse map by this order.
    for (String key : (Set<String>) this.OooO00o.keySet()) {
      entries.add(new zac(key, ((Integer) this.OooO00o.get(key)).intValue()));
    }
    SafeParcelWriter.writeTypedList(dest, 2, entries, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
