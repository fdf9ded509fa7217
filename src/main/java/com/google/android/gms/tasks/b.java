/*
 * Answers onCanceled by calling OooOoOO on the object that final_.OooO0o returns for its owner.
 */
package com.google.android.gms.tasks;

final class b implements this_ {
    final final_ OooO00o;

    b(final_ owner) {
        this.OooO00o = owner;
    }

    @Override
    public final void onCanceled() {
        final_.OooO0o(this.OooO00o).OooOoOO();
    }
}
