/*
 * Mutable state for one AI chat session: speech engine and speed, chat type and counters, agent
 * and topic ids, duration, topic model, book position, and several lists of messages and audio.
 * Most behaviour is in methods declared native, and the Java side holds the fields and their
 * defaults. Uploads are started through startUploadAudioList and reported through
 * UploadVoiceListener. AiChatModelUploadAudioClosure pairs a model with such a listener, and
 * outside code reaches the private audioList only through the static accessor.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.adapter.MsgItem;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.util.Marker;

@Marker
public final class AiChatModel {

    @Nullable
    private String fileName;

    /**
     * Starts as an empty string, not null, matching its NonNull annotation.
     */
    @NonNull
    private String speech_engine = "";

    private int speech_speed;

    private int chatType;

    private int userChatCount;

    private int systemChatCount;

    @NonNull
    private String agent = "";

    @NonNull
    private String topicid = "";

    private int duration;

    /**
     * Final, so the list object never changes, though its contents may. The same holds for
     * chatDataList, chatMsgList and audioList.
     */
    @NonNull
    private final ArrayList<AIChatMessage> messages = new ArrayList<>();

    @NonNull
    private final ArrayList<AiWriterBuilder.ChatItem> chatDataList = new ArrayList<>();

    @NonNull
    private final ArrayList<MsgItem> chatMsgList = new ArrayList<>();

    @NonNull
    private PromptDataModel.TopicModel topicModel = new PromptDataModel.TopicModel();

    /**
     * These are nullable but start with values ("" and -1), so they are non-null until a setter
     * passes null.
     */
    @Nullable
    private String bookId = "";

    @Nullable
    private Integer dayIndex = -1;

    @Nullable
    private Integer periodsIndex = -1;

    /**
     * Unlike the other lists this one is not final, so the reference itself can be replaced.
     */
    @NonNull
    private ArrayList<String> localAudio = new ArrayList<>();

    /**
     * Private and final. Code outside the class reads it through access$getAudioList$p.
     */
    @NonNull
    private final ArrayList<AIChatMessage> audioList = new ArrayList<>();

    static {
        NativeUtil.classes3Ini0(225);
    }

    /**
     * Returns the same list object, not a copy, so changes made through it are seen by this model.
     */
    public static final ArrayList access$getAudioList$p(AiChatModel model) {
        return model.audioList;
    }

    /**
     * Upload outcome callback: onFailure carries a non-null status string, and onSuccess carries
     * no data.
     */
    public interface UploadVoiceListener {

        void onFailure(@NonNull String status);

        void onSuccess();
    }

    public final native void setFileName(String filePath);

    public final native void setDayIndex(Integer items);

    public final native void setPeriodsIndex(Integer value);

    public final native void setBookId(String id);

    public final native void setTopicModel(PromptDataModel.TopicModel topic);

    @Nullable
    public final native String getFileName();

    @NonNull
    public final native String getSpeech_engine();

    public final native void setSpeech_engine(String params);

    public final native int getSpeech_speed();

    public final native void setSpeech_speed(int speed);

    public final native int getChatType();

    public final native void setChatType(int type);

    public final native int getUserChatCount();

    public final native void setUserChatCount(int count);

    public final native int getSystemChatCount();

    public final native void setSystemChatCount(int count);

    @NonNull
    public final native String getAgent();

    public final native void setAgent(String agent);

    @NonNull
    public final native String getTopicid();

    public final native void setTopicid(String id);

    public final native int getDuration();

    public final native void setDuration(int speed);

    @NonNull
    public final native ArrayList<AIChatMessage> getMessages();

    @NonNull
    public final native ArrayList<AiWriterBuilder.ChatItem> getChatDataList();

    @NonNull
    public final native ArrayList<MsgItem> getChatMsgList();

    @NonNull
    public final native PromptDataModel.TopicModel getTopicModel();

    @Nullable
    public final native String getBookId();

    @Nullable
    public final native Integer getDayIndex();

    @Nullable
    public final native Integer getPeriodsIndex();

    public final native void add(MsgItem msgItem);

    public final native int getMinChatCount();

    public final native void setBan(int i) ;

    public final native void recall(int index);

    public final native int getLastSendMessageIndex();

    public final native void deleteLocalAudio();

    /**
     * Private, so outside callers start uploads with startUploadAudioList.
     */
    private final native void uploadAudio(List<CornerAttachment> localAttachments, UploadVoiceListener callback);

    public final native void startUploadAudioList(UploadVoiceListener uploadVoiceListener);

    @NonNull
    public final native String toJson();
}
