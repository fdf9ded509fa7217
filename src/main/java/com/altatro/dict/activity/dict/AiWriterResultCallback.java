/*
 * Receives the outcome of an AI writer request and hands it to native code, together with the
 * fragment, dialog, views, source text and request captured when the callback was built. Apart
 * from the constructor, every method is native. The Java side only stores the context so that
 * onResult and onFailure can reach it later. The static helpers take that context as explicit
 * arguments, so the captured fields can be passed on without further state.
 */
package com.altatro.dict.activity.dict;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.callback.ResultCallback;

public final class AiWriterResultCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    final AiWriterFragment fragment;
    final AlertDialog dialog;
    final View view;
    final String text;
    final AiWriterBuilder.AiWriterRequest request;
    final View statusView;
    final Button cancelButton;
    final boolean keepOpen;
    final Button applyButton;

    // Binds the native method bodies of this class.
    static {
        NativeUtil.classes2Ini0(1471);
    }

    /**
     * Stores each argument unchanged in its matching final field; no argument is checked for null
     * here.
     */
    AiWriterResultCallback(AiWriterFragment fragment, AlertDialog dialog, View view, String text, AiWriterBuilder.AiWriterRequest request, View statusView, Button cancelButton, boolean keepOpen, Button applyButton) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
        this.text = text;
        this.request = request;
        this.statusView = statusView;
        this.cancelButton = cancelButton;
        this.keepOpen = keepOpen;
        this.applyButton = applyButton;
    }

    /**
     * Gets the exception with only the fragment and dialog, a narrower context than the response
     * helper below.
     */
    private static final native void OooO0Oo(Exception e, AiWriterFragment fragment, AlertDialog dialog);

    /**
     * Gets the response followed by every captured field, in the constructor's parameter order.
     */
    private static final native void OooO0o(AiWriterBuilder.AiWriterResponse response, AiWriterFragment fragment, AlertDialog dialog,
            View view, String text, AiWriterBuilder.AiWriterRequest request, View statusView, Button cancelButton, boolean keepOpen,
            Button applyButton);

    private static final native void OooO0oO(AiWriterFragment fragment, AiWriterBuilder.AiWriterResponse response, View view);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);

    /**
     * Also gets an int code with the exception, which the failure helper above does not take.
     */
    @Override
    public native void onFailure(int code, Exception e);

}
