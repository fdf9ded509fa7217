/*
 * Declares a check of a model file against its RemoteModel, answered by a ValidationResult pairing
 * a Status with an optional message. isOk is true only for Status.OK, and SUCCESS is one shared OK
 * result that carries no message.
 */
package app.model.download;

import java.io.File;

import app.annotation.InternalApi;
import app.meta.NonNull;
import app.meta.Nullable2;
import remote.model.RemoteModel;

/** Validate model. */
@InternalApi
public interface ModelValidator {
  /** Result for model validation. */
  @InternalApi
  class ValidationResult {
    /** Status code for the result. */
    @InternalApi
    public enum Status {
      @NonNull
      @InternalApi
      OK,
      @NonNull
      @InternalApi
      TFLITE_VERSION_INCOMPATIBLE,
      @NonNull
      @InternalApi
      MODEL_FORMAT_INVALID
    }

    @NonNull
    @InternalApi
    public static final ValidationResult SUCCESS = new ValidationResult(Status.OK, /*message= */ null);

    private final Status status;

    /**
     * Null when no detail is supplied, as in SUCCESS.
     */
    @Nullable2
    private final String message;

    @InternalApi
    public ValidationResult(@NonNull Status status, @Nullable2 String message) {
      this.status = status;
      this.message = message;
    }

    @NonNull
    @InternalApi
    public Status getStatus() {
      return status;
    }

    @Nullable2
    @InternalApi
    public String getMessage() {
      return message;
    }

    @InternalApi
    public boolean isOk() {
      return status == Status.OK;
    }
  }

  /**
   * Callers can branch on isOk, or on getStatus to tell TFLITE_VERSION_INCOMPATIBLE apart from
   * MODEL_FORMAT_INVALID.
   */
  @NonNull
  @InternalApi
  ValidationResult validate(@NonNull File modelFile, @NonNull RemoteModel remoteModel);
}
