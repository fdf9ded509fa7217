/*
 * Runnable that RunOnUiCallback posts to the activity's UI thread; when it runs, it shows text as
 * a message and then passes success and text on to the wrapped callback.
 */
package com.altatro.dict;

import com.altatro.utils.EuUtil;

class CallbackRunOnUi implements Runnable {
    final String text;
    final boolean success;

    final RunOnUiCallback outer;

    CallbackRunOnUi(final RunOnUiCallback outer, final String text, final boolean success) {
        this.outer = outer;
        this.text = text;
        this.success = success;
    }

    @Override
    public void run() {
        // If there is no callback to report to, nothing runs, and that includes the message.
        if (outer.callback == null)
            return;

        // 执行在主线程
        EuUtil.showMessage(outer.activity, text);
        outer.callback.onResult(success, text);
    }
}
