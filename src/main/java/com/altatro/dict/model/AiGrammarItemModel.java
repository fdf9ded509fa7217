/*
 * One grammar suggestion: uuid, from and to text, an optional reason, reason state and tag, and a
 * selected flag. It can be built empty or from a JSONObject. Companion exposes the three private
 * type strings for replace, insert and delete, and typeReplace, typeInsert and typeDelete carry
 * those names. The display helpers return text for the from and to values, and two of them take an
 * Android Context for labels.
 */
package com.altatro.dict.model;

import android.content.Context;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decryptor;

public final class AiGrammarItemModel {

    static {
        NativeUtil.classes3Ini0(202);
    }

    /**
     * Companion has a private constructor, so this field is the only Companion instance the shown
     * code creates.
     */
    @NonNull
    public static final Companion Companion = new Companion();

    @NonNull
    private static final String TYPE_REPLACE = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @NonNull
    private static final String TYPE_INSERT = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @NonNull
    private static final String TYPE_DELETE = Decryptor.decrypt(new byte[]{}, new byte[]{});


    @Nullable
    private String uuid;

    @Nullable
    private String from;

    @Nullable
    private String to;

    @Nullable
    private String reason;

    @Nullable
    private String reasonState;

    @Nullable
    private String tag;
    /**
     * Neither constructor sets it, so a new item always starts unselected.
     */
    private boolean selected;

    /**
     * Both constructors assign the two display strings because they are final fields, which Java
     * requires to be assigned in every constructor.
     */
    public AiGrammarItemModel() {
        this.SPACE_DISPLAY = Decryptor.decrypt(new byte[]{}, new byte[]{});
        this.SPACE_DISPLAY_MULTI = Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Static bridges that return the private type constants to code outside the class.
     */
    public static final String access$getTYPE_DELETE$cp() {
        return TYPE_DELETE;
    }

    public static final String access$getTYPE_INSERT$cp() {
        return TYPE_INSERT;
    }

    public static final String access$getTYPE_REPLACE$cp() {
        return TYPE_REPLACE;
    }

    @NonNull
    private final String SPACE_DISPLAY;
    @NonNull
    private final String SPACE_DISPLAY_MULTI;

    @NonNull
    public final native String getSPACE_DISPLAY();

    @NonNull
    public final native String getSPACE_DISPLAY_MULTI();

    public AiGrammarItemModel(@NonNull JSONObject obj) throws JSONException {
        this.SPACE_DISPLAY = Decryptor.decrypt(new byte[]{}, new byte[]{});
        this.SPACE_DISPLAY_MULTI = Decryptor.decrypt(new byte[]{}, new byte[]{});
        // getString throws JSONException when the key is missing, so uuid, from and to are
        // required and a missing one aborts construction.
        this.uuid = obj.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.from = obj.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.to = obj.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // optString returns "" for a missing key and does not throw, so reason, reasonState and
        // tag are never null after this constructor.
        this.reason = obj.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.reasonState = obj.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.tag = obj.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Nullable
    public final native String getUuid();

    public final native void setUuid(String uuid);

    @Nullable
    public final native String getFrom();

    public final native void setFrom(String from);

    @Nullable
    public final native String getTo();

    public final native void setTo(String to);

    @Nullable
    public final native String getReason();

    public final native void setReason(String reason);

    @Nullable
    public final native String getReasonState();

    public final native void setReasonState(String reasonState);

    @Nullable
    public final native String getTag();

    public final native void setTag(String tag);

    public final native boolean getSelected();

    public final native void setSelected(boolean selected);

    public final native boolean typeReplace();

    public final native boolean typeInsert();

    public final native boolean typeDelete();

    @Nullable
    public final native String toDisplay();

    @Nullable
    public final native String fromDisplay();

    @NonNull
    public final native String getTitleTag(Context context);

    @NonNull
    public final native String getModifyBtnText(Context context);

    @NonNull
    public final native String getFromOrToDisplay(String suggestion);

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(85);
        }

        private Companion() {
        }

        @NonNull
        public final native String getTYPE_REPLACE();

        @NonNull
        public final native String getTYPE_INSERT();

        @NonNull
        public final native String getTYPE_DELETE();
    }
}
