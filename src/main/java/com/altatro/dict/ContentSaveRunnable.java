/*
 * Wraps one DictStartPageContent in a Runnable so it can be handed to an executor or thread. The
 * native run method works from the content field.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;

public final class ContentSaveRunnable implements Runnable {
    public final DictStartPageContent content;
    static {
        NativeUtil.classes2Ini0(610);
    }
    public ContentSaveRunnable(final DictStartPageContent content) {
        this.content = content;
    }
    @Override
    public native void run();
}
