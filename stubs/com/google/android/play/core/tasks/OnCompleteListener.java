/* Stand-in for the Play libraries' OnCompleteListener; see Task. */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
