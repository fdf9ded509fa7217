/*
 * Holds a parcelable request made of a feature list, an urgency flag and two optional strings, and
 * writes them as safe-parcel fields 1 to 4. The static fromApis collects the features of every
 * requested API into a TreeSet ordered by the shared comparator, so the list comes out sorted with
 * duplicates dropped. fromModuleInstallRequest goes through fromApis with isUrgent set to true.
 * Requests built by fromApis carry a null session id and a null calling package, and equals and
 * hashCode cover all four fields.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import annotation.NonNull;
import annotation.Nullable2;
import keep.Keep;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "ApiFeatureRequestCreator")
@Keep
public class ApiFeatureRequest extends AbstractSafeParcelable {
  @NonNull
  public static final Parcelable.Creator<ApiFeatureRequest> CREATOR = new app.moduleinstall.callbacks.ApiFeatureRequestCreator();
  /**
   * Orders features for the TreeSet in fromApis; two features this comparator ranks as equal end
   * up as a single entry in the set.
   */
  private static final Comparator<Feature> OooO00o = (Comparator) app.moduleinstall.callbacks.FeatureComparator.INSTANCE;

  @SafeParcelable.Field(getter = "getApiFeatures", id = 1)
  private final List<Feature> apiFeatures;

  @SafeParcelable.Field(getter = "getIsUrgent", id = 2)
  private final boolean isUrgent;

  @SafeParcelable.Field(getter = "getFeatureRequestSessionId", id = 3)
  @Nullable2
  private final String featureRequestSessionId;

  @SafeParcelable.Field(getter = "getCallingPackage", id = 4)
  @Nullable2
  private final String callingPackage;

  @SafeParcelable.Constructor
  public ApiFeatureRequest(
      @SafeParcelable.Param(id = 1) @NonNull List<Feature> apiFeatures,
      @SafeParcelable.Param(id = 2) boolean isUrgent,
      @SafeParcelable.Param(id = 3) @Nullable2 String featureRequestSessionId,
      @SafeParcelable.Param(id = 4) @Nullable2 String callingPackage) {
    // Rejects a null list up front, so getApiFeatures, writeToParcel and the emptiness checks in
    // finally_ never meet null; the list is stored as given, not copied.
    Preconditions.checkNotNull(apiFeatures);
    this.apiFeatures = apiFeatures;
    this.isUrgent = isUrgent;
    this.featureRequestSessionId = featureRequestSessionId;
    this.callingPackage = callingPackage;
  }

  @NonNull
  @Keep
  public static ApiFeatureRequest fromModuleInstallRequest(
      @NonNull moduleinstall.ModuleInstallRequest request) {
    // Requests built from a ModuleInstallRequest are always urgent, whereas finally_ passes false
    // for its availability and install-style calls.
    return ApiFeatureRequest.fromApis(request.getApis(), true);
  }

  // Merges the features of all requested APIs into one sorted list without duplicates.
  static ApiFeatureRequest fromApis(List<com.google.android.gms.common.api.HasFeatures> requestedApis, boolean isUrgent) {
    // Example: if API A offers features x and y and API B offers y and z, the set ends up holding
    // x, y and z in comparator order, so y is sent only once.
    TreeSet<Feature> requestedApiFeatureSet = new TreeSet<>(OooO00o);

    for (com.google.android.gms.common.api.HasFeatures api : requestedApis) {
      Collections.addAll(requestedApiFeatureSet, api.getFeatures());
    }
    // With no APIs, or APIs that offer no features, the list is empty, and every entry point in
    // finally_ treats that as a call that needs no service round trip.
    return new ApiFeatureRequest(
        new ArrayList<Feature>(requestedApiFeatureSet),
        /* isUrgent= */ isUrgent,
        null,
        null);
  }

  @NonNull
  @Keep
  public List<Feature> getApiFeatures() {
    return apiFeatures;
  }

  @Override
  public final boolean equals(@Nullable2 Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof ApiFeatureRequest)) {
      return false;
    }
    ApiFeatureRequest other = (ApiFeatureRequest) o;
    // The lists are compared element by element in order. Because fromApis sorts, the same APIs
    // given in a different order still produce equal requests.
    return isUrgent == other.isUrgent
        && com.google.android.gms.common.internal.Objects.equal(apiFeatures, other.apiFeatures)
        && com.google.android.gms.common.internal.Objects.equal(
            featureRequestSessionId, other.featureRequestSessionId)
        && com.google.android.gms.common.internal.Objects.equal(callingPackage, other.callingPackage);
  }

  @Override
  public final int hashCode() {
    return com.google.android.gms.common.internal.Objects.hashCode(
        isUrgent, apiFeatures, featureRequestSessionId, callingPackage);
  }

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    // Field ids 1 to 4 must match the @SafeParcelable.Field ids so the creator can read each value
    // back by id. finishObjectHeader closes the header opened at headerStart.
    int headerStart = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeTypedList(out, 1, getApiFeatures(), false);
    SafeParcelWriter.writeBoolean(out, 2, isUrgent);
    SafeParcelWriter.writeString(out, 3, featureRequestSessionId, false);
    SafeParcelWriter.writeString(out, 4, callingPackage, false);
    SafeParcelWriter.finishObjectHeader(out, headerStart);
  }
}
