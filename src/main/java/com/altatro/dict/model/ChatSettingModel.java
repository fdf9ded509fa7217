/*
 * Holds five chat settings as strings: level, style, mode, background and warm-up. Each can be
 * addressed by an index constant from 0 to 4 through getValueByIndex and setValueByIndex. Four
 * static Kotlin Lazy values, created in the static block, hold the spinner titles, spinner values,
 * section titles and tips. Each is filled on first use by a native initializer reached through a
 * static create method. Loading the current settings, loading defaults and saving are static
 * native calls that are mirrored on Companion. The constructor rejects any null argument.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import app.codec.Decryptor;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Keep;

@Keep
public final class ChatSettingModel {

    /**
     * Indices 0 to 4 follow the constructor's parameter order: level, style, mode, background,
     * warm-up.
     */
    public static final int SETTING_LEVEL_INDEX = 0;

    public static final int SETTING_STYLE_INDEX = 1;

    public static final int SETTING_CHAT_MODE_INDEX = 2;

    public static final int SETTING_BACKGROUND_INDEX = 3;

    public static final int SETTING_WARM_INDEX = 4;

    private static final int DEFAULT_VALUE_INDEX = 0;

    @NotNull
    public static final ChatSettingModel.Companion Companion;

    /**
     * The spinner titles, spinner values and tips are nested lists of strings, while titles is a
     * single flat list.
     */
    @NotNull
    private static final Lazy<ArrayList<ArrayList<String>>> spinnerTitles$delegate;
    @NotNull
    private static final Lazy<ArrayList<ArrayList<String>>> spinnerValues$delegate;
    @NotNull
    private static final Lazy<ArrayList<String>> titles$delegate;
    @NotNull
    private static final Lazy<ArrayList<ArrayList<String>>> tips$delegate;

    @NotNull
    private String chatLevel;
    @NotNull
    private String chatStyle;
    @NotNull
    private String chatMode;
    @NotNull
    private String chatBackground;
    @NotNull
    private String chatWarmUp;

    static {
        NativeUtil.classes3Ini0(415);
        Companion = new ChatSettingModel.Companion(null);
        // Each initializer runs only when its Lazy value is first read. LazyKt.lazy with only an
        // initializer uses synchronized mode, so concurrent first reads build each list only once.
        spinnerTitles$delegate = LazyKt.lazy(ChatSettingModel::createSpinnerTitles);
        spinnerValues$delegate = LazyKt.lazy(ChatSettingModel::createSpinnerValues);
        titles$delegate = LazyKt.lazy(ChatSettingModel::createTitles);
        tips$delegate = LazyKt.lazy(ChatSettingModel::createTips);
    }

    @NotNull
    public final native String getChatLevel();

    public final native void setChatLevel(String value);

    @NotNull
    public final native String getChatStyle();

    public final native void setChatStyle(String value);

    @NotNull
    public final native String getChatMode();

    public final native void setChatMode(String value);

    @NotNull
    public final native String getChatBackground();

    public final native void setChatBackground(String value);

    public final native boolean isDefaultBackground();

    @NotNull
    public final native String getChatWarmUp();

    public final native void setChatWarmUp(String value);

    // Initializers of the lazy delegates
    public static ArrayList createSpinnerValues() {
        return spinnerValues_delegate$lambda$1();
    }

    public static ArrayList createSpinnerTitles() {
        return spinnerTitles_delegate$lambda$0();
    }

    public static ArrayList createTitles() {
        return titles_delegate$lambda$2();
    }

    public static ArrayList createTips() {
        return tips_delegate$lambda$3();
    }

    /**
     * These accessors return the Lazy objects themselves, so a caller can check isInitialized or
     * read the value from the same cache that the static block created.
     */
    public static final Lazy access$getSpinnerTitles$delegate$cp() {
        return spinnerTitles$delegate;
    }

    public static final Lazy access$getSpinnerValues$delegate$cp() {
        return spinnerValues$delegate;
    }

    public static final Lazy access$getTips$delegate$cp() {
        return tips$delegate;
    }

    public static final Lazy access$getTitles$delegate$cp() {
        return titles$delegate;
    }

    private static final native ArrayList spinnerTitles_delegate$lambda$0();

    private static final native ArrayList spinnerValues_delegate$lambda$1();

    private static final native ArrayList titles_delegate$lambda$2();

    private static final native ArrayList tips_delegate$lambda$3();

    @NotNull
    public final native String getValueByIndex(int index);

    public final native void setValueByIndex(int index, String value);

    @JvmStatic
    @NotNull
    public static final native ChatSettingModel getChatSetting();

    public final native boolean needWarmUp();

    /**
     * All five arguments are checked before any field is assigned, so a null in any position
     * throws and leaves no partly built object. Each decrypted string is used only as the
     * parameter name in that exception's message.
     */
    public ChatSettingModel(@NotNull String chatLevel, @NotNull String chatStyle, @NotNull String chatMode, @NotNull String chatBackground, @NotNull String chatWarmUp) {
        Intrinsics.checkNotNullParameter(chatLevel, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(chatStyle, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(chatMode, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(chatBackground, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(chatWarmUp, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.chatLevel = chatLevel;
        this.chatStyle = chatStyle;
        this.chatMode = chatMode;
        this.chatBackground = chatBackground;
        this.chatWarmUp = chatWarmUp;
    }

    @JvmStatic
    public static final native void saveSettingModel(ChatSettingModel setting);

    @JvmStatic
    @NotNull
    public static final native ChatSettingModel getDefaultChatSetting();

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(64);
        }

        /**
         * The marker is ignored; the static block passes null here to reach the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final native String getDefaultValue(int index);

        @NotNull
        public final native ArrayList<ArrayList<String>> getSpinnerTitles();

        @NotNull
        public final native ArrayList<ArrayList<String>> getSpinnerValues();

        @NotNull
        public final native ArrayList<String> getTitles();

        @NotNull
        public final native ArrayList<ArrayList<String>> getTips();

        @JvmStatic
        @NotNull
        public final native ChatSettingModel getChatSetting();

        @JvmStatic
        public final native void saveSettingModel(ChatSettingModel setting);

        @JvmStatic
        @NotNull
        public final native ChatSettingModel getDefaultChatSetting();
    }
}
