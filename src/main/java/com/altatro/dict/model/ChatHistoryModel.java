/*
 * Keeps the AI chat history as a list of items, each pairing a type flag with an AiChatModel, plus
 * one separate interrupted chat model. A Kotlin Lazy created in the static block holds the shared
 * instance. Its initializer is the static getInstance, which forwards to the native
 * instance_delegate$lambda$1. Reading and replacing the list and the interrupt model, save, clear
 * and deleteInterruptModel are all native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChatHistoryModel {

    /**
     * Values for HistoryItem.type; the no-argument HistoryItem constructor falls back to 0.
     */
    public static final int TYPE_HISTORY_CHAT = 0;

    public static final int TYPE_INTERRUPT_CHAT = 1;

    @NotNull
    public static final Companion Companion;

    @NotNull
    private static final Lazy<ChatHistoryModel> instance$delegate;

    @NotNull
    private ArrayList<HistoryItem> historyList = new ArrayList<>();

    @NotNull
    private AiChatModel interruptModel = new AiChatModel();

    static {
        NativeUtil.classes3Ini0(405);
        Companion = new Companion(null);
        // Static getInstance calls the native initializer directly and does not go through this
        // Lazy. The cached value is reached through access$getInstance$delegate$cp.
        instance$delegate = LazyKt.lazy(ChatHistoryModel::getInstance);
    }

    @NotNull
    public final native ArrayList<HistoryItem> getHistoryList();

    public final native void setHistoryList(ArrayList<HistoryItem> value);

    @NotNull
    public final native AiChatModel getInterruptModel();

    public final native void setInterruptModel(AiChatModel value);

    public final native void save();

    public static final class HistoryItem {

        private int type;
        @NotNull
        private AiChatModel model;

        static {
            NativeUtil.classes3Ini0(369);
        }

        /**
         * Passes mask 3 to the default-argument constructor, so both defaults apply: type becomes
         * 0 and model becomes a new AiChatModel. The null model passed along is never used.
         */
        public HistoryItem() {
            this(0, null, 3, null);
        }

        public HistoryItem(int type, @NotNull AiChatModel model) {
            // Throws before any field is set if model is null, so this constructor never stores a
            // null model; the decoded string only feeds the exception message.
            Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.type = type;
            this.model = model;
        }

        public final native int getType();

        public final native void setType(int type);

        @NotNull
        public final native AiChatModel getModel();

        public final native void setModel(AiChatModel model);

        /**
         * Kotlin default-argument bridge: bit 1 of mask replaces type with 0 and bit 2 replaces
         * model with a new AiChatModel. For example, mask 2 keeps the given type but builds a
         * fresh model.
         */
        public HistoryItem(int type, AiChatModel model, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? new AiChatModel() : model);
        }
    }

    public final native void clear();

    // Initializer of instance$delegate
    public static ChatHistoryModel getInstance() {
        return instance_delegate$lambda$1();
    }

    public static final Lazy access$getInstance$delegate$cp() {
        return instance$delegate;
    }

    public final native void deleteInterruptModel();

    private static final native ChatHistoryModel instance_delegate$lambda$1();

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(699);
        }

        /**
         * The marker argument is ignored; the static block passes null here just to reach the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final native ChatHistoryModel getInstance();
    }
}
