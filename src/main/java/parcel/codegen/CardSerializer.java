/*
 * Converts objects to Parcelable form and back through the generated "$$Parcelable" proxy classes.
 */
package parcel.codegen;

import android.os.Parcelable;

public class CardSerializer {
  public static <T> T wrap(T value) {
    return (T) asParcelable(value);
  }

  /**
   * Returns the value itself if it is already Parcelable; otherwise, for a value of class
   * a.b.Card, it loads a.b.Card$$Parcelable and calls the constructor that takes a.b.Card. Any
   * lookup or construction failure returns null, and a null value throws at getClass before the
   * try.
   */
  public static Parcelable asParcelable(Object value) {
    if (value instanceof Parcelable) return (Parcelable) value;
    ParcelableClassName cn = new ParcelableClassName(value.getClass().getCanonicalName());
    try {
      return (Parcelable) Class.forName(cn.getProxyQualifiedName())
                               .getConstructor(value.getClass())
                               .newInstance(value);
    } catch (Exception e) {
      return null;
    }
  }

  @Deprecated
  public static Parcelable toParcelable(Object value) {
    return asParcelable(value);
  }

  public static <T> T unwrap(Parcelable parcelable) {
    return new ParcelableUnwrapper(parcelable).unwrap();
  }
}
