/*
 * Turns a generated proxy back into its plain class by stripping the "$$Parcelable" suffix,
 * creating the target with its no-argument constructor and copying fields into it. If the name
 * lacks the suffix, targetClassName stays null, so unwrap fails and returns the wrapped object
 * unchanged.
 */
package parcel.codegen;

import android.os.Parcelable;

public class ParcelableUnwrapper {
  private static final String PROXY_SUFFIX = "$$Parcelable";

  private Parcelable wrapped;
  private String targetClassName;

  public ParcelableUnwrapper(Parcelable wrapped) {
    this.wrapped = wrapped;
    String wrappedName = wrapped.getClass().getCanonicalName();
    if (wrappedName.endsWith(PROXY_SUFFIX)) this.targetClassName =
        wrappedName.substring(0, wrappedName.length() - PROXY_SUFFIX.length());
  }

  public <T> T unwrap() {
    try {
      T target = (T) Class.forName(targetClassName).newInstance();
      ParcelFieldCopier.copyFields(wrapped, target);
      return target;
    } catch (Exception e) {
      e.printStackTrace();
      return (T) wrapped;
    }
  }
}
