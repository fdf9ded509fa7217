/*
 * Orders Feature objects by name with String.compareTo and breaks ties by numeric version, so
 * lists of features can be sorted.
 */
package app.moduleinstall.callbacks;

import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Comparator;

/** Orders features by name, then by version. */
public final class FeatureComparator implements Comparator {

  /**
   * Holds no state, so one shared instance serves every comparison; the private constructor allows
   * no others.
   */
  public static final FeatureComparator INSTANCE = new FeatureComparator();

  private FeatureComparator() {}

  @Override
  public final int compare(Object obj, Object obj2) {
    Feature feature = (Feature) obj;
    Feature feature2 = (Feature) obj2;
    Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
    if (!feature.getName().equals(feature2.getName())) {
      return feature.getName().compareTo(feature2.getName());
    }
    long version = feature.getVersion();
    // Versions are compared with < and == rather than by subtraction, so large long values cannot
    // overflow the result. For example, versions 3 and 7 give -1, and 7 and 3 give 1.
    long version2 = feature2.getVersion();
    if (version < version2) {
      return -1;
    }
    return version == version2 ? 0 : 1;
  }
}
