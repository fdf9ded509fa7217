/*
 * Holds three references fixed at construction: a break_ instance, a final_ instance and a
 * Runnable. All three are public final fields read directly by whoever holds the object.
 */
package apiinternal;

import app.meta.NonNull;

public final
class ResultListenerHolder
{
    public final com.google.android.gms.common.api.internal.break_  resultCallback;
    public final com.google.android.gms.common.api.internal.final_     connectionCallbacks;
    public final Runnable onComplete;

    public
    ResultListenerHolder(@NonNull final com.google.android.gms.common.api.internal.break_  resultCallback,
                         @NonNull final com.google.android.gms.common.api.internal.final_     connectionCallbacks,
                         @NonNull final Runnable onComplete)
    {
        this.resultCallback = resultCallback;
        this.connectionCallbacks = connectionCallbacks;
        this.onComplete = onComplete;
    }
}
