/*
 * Request callback that ties one AiChatModel to one UploadVoiceListener for a request whose result
 * is a list of CornerAttachment, with hooks for result, progress and failure. Both fields are
 * final and are set once in the package-private constructor.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.task2.RequestBuilder;

public final class AiChatModelUploadAudioClosure implements RequestBuilder<ArrayList<CornerAttachment>> {

    final AiChatModel chatModel;

    final AiChatModel.UploadVoiceListener listener;

    static {
        NativeUtil.classes3Ini0(463);
    }

    @Override
    public native void onResult(ArrayList<CornerAttachment> result);

    @Override
    public native void onProgress(long current, long total);

    @Override
    public native void onFailure(int code, Exception e);

    AiChatModelUploadAudioClosure(AiChatModel model, AiChatModel.UploadVoiceListener listener) {

        this.chatModel = model;
        this.listener = listener;

    }

}
