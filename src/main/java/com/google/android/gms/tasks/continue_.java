/*
 * Runnable that, while holding strictfp_'s lock, passes the task to that strictfp_'s listener only
 * if the listener is still set when the runnable runs, so the check and the call happen within one
 * lock hold.
 */
package com.google.android.gms.tasks;

final class continue_ implements Runnable {
    final strictfp_ OooO00o;
    final const_ OooO00o_2;

    continue_(strictfp_ self, const_ task) {
        this.OooO00o = self;
        this.OooO00o_2 = task;
    }

    @Override
    public final void run() {
        synchronized (strictfp_.OooO0Oo(this.OooO00o)) {
            if (strictfp_.OooO0OO(this.OooO00o) != null) {
                strictfp_.OooO0OO(this.OooO00o).OooO00o(this.OooO00o_2);
            }
        }
    }
}
