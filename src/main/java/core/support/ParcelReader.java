package core.support;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the arguments of an incoming binder transaction. */
public final class ParcelReader {
  private ParcelReader() {}

  /** A parcelable is written as a presence flag (0 = null) followed by its contents. */
  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    // The flag is read even when it is 0, so the next read starts after it.
    if (parcel.readInt() == 0) {
      return null;
    }
    return creator.createFromParcel(parcel);
  }

  /** Every argument must have been read; leftover data means the caller wrote another layout. */
  public static void finishRead(Parcel parcel) {
    // Counts the bytes after the current position; one unread int (4 bytes) is enough to throw.
    int unread = parcel.dataAvail();
    if (unread > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
    }
  }
}
