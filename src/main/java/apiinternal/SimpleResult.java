package apiinternal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import annotation.NonNull;
import api.Releasable;
import app.api.Result;
import app.annotation.InternalApi;

/**
 * Base class to hold a status and a data buffer.
 */
@InternalApi
public abstract class SimpleResult implements Result, Releasable {
  @NonNull @InternalApi protected final Status status;
  @NonNull @InternalApi protected final DataHolder dataHolder;

  /**
   * Create a result from a {@link DataHolder}, copying the status code from the DataHolder.
   */
  @InternalApi
  protected SimpleResult(@NonNull DataHolder dataHolder) {
    // Status is built from the code stored in the data holder.
    this(dataHolder, new Status(dataHolder.getStatusCode()));
  }

  /**
   * Create a result with a status and a data holder.
   */
  @InternalApi
  protected SimpleResult(@NonNull DataHolder dataHolder,
      @NonNull Status status) {
    this.status = status;
    this.dataHolder = dataHolder;
  }

  /** Returns the {@link Status} that was passed into this result. */
  @Override
  @NonNull
  @InternalApi
  public Status getStatus() {
    return status;
  }

  /** Release the underlying {@link DataHolder}. */
  @Override
  @InternalApi
  public void release() {
    // The field is marked non-null, but release still checks before closing.
    if (dataHolder != null) {
      dataHolder.close();
    }
  }
}
