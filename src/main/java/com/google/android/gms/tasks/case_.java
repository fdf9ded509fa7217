/*
 * Callback interface whose single method receives a const_ task.
 */
package com.google.android.gms.tasks;

import annotation.NonNull;

public interface case_<TResult> {
    void OooO00o(@NonNull const_<TResult> task);
}
