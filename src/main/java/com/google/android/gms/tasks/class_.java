/*
 * Maps a result to a new const_ and may throw any Exception.
 */
package com.google.android.gms.tasks;

import annotation.NonNull;

public interface class_<TResult, TContinuationResult> {
    @NonNull
    const_<TContinuationResult> OooO00o(TResult result) throws Exception;
}
