/*
 * Abstract type with one boolean query and a this_ listener registration that returns a do_.
 */
package com.google.android.gms.tasks;

import annotation.NonNull;

public abstract class do_ {
    public abstract boolean OooO00o();

    @NonNull
    public abstract do_ OooO0O0(@NonNull this_ listener);
}
