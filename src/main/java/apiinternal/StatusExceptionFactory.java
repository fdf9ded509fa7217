/*
 * Maps a Status to an Exception by delegating to ResultFactory.fromStatus, the same conversion
 * ApiResultHelper applies to failed statuses.
 */
package apiinternal;

import com.google.android.gms.common.api.Status;

import app.annotation.InternalApi;
import app.internal.ResultFactory;
import app.meta.NonNull;

@InternalApi
public
class StatusExceptionFactory
    implements StatusExceptionMapper
{
    @Override
    @NonNull
    public final
    Exception toException(@NonNull final Status status) {
        return ResultFactory.fromStatus(status);
    }
}
