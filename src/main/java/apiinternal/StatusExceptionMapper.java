package apiinternal;

import com.google.android.gms.common.api.Status;

import app.annotation.InternalApi;
import app.meta.NonNull;

/**
 * The internal interface for transforming a {@link Status} to an {@link Exception}. For
 * internal use only.
 */
@InternalApi
public interface StatusExceptionMapper {
	/**
	 * Creates an {@link Exception} for the given {@link Status}.
	 */
	@NonNull
	@InternalApi
	Exception toException(@NonNull Status status);
}
