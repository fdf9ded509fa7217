/*
 * Runnable that extends_ posts to its executor: it runs the continuation on the task and settles
 * the f with the outcome.
 */
package com.google.android.gms.tasks;

final class default_ implements Runnable {
    final const_ OooO00o_2;
    final extends_ OooO00o;

    default_(extends_ owner, const_ task) {
        this.OooO00o = owner;
        this.OooO00o_2 = task;
    }

    @Override
    public final void run() {
        if (this.OooO00o_2.OooOo00()) {
            extends_.OooO0Oo(this.OooO00o).OooOoOO();
            return;
        }
        Object result;
        try {
            result = extends_.OooO0OO(this.OooO00o).OooO00o(this.OooO00o_2);
        } catch (catch_ e) {
            if (e.getCause() instanceof Exception) {
                extends_.OooO0Oo(this.OooO00o).OooOoO0((Exception) e.getCause());
            } else {
                extends_.OooO0Oo(this.OooO00o).OooOoO0(e);
            }
            return;
        } catch (Exception e2) {
            extends_.OooO0Oo(this.OooO00o).OooOoO0(e2);
            return;
        }
        extends_.OooO0Oo(this.OooO00o).OooOoO(result);
    }
}
