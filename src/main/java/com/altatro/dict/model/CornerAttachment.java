package com.altatro.dict.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Locale;

/**
 * A file attached to a note, a topic or a reply (an image or a voice clip): its id, its type, where it is (url) and,
 * for audio, its length, and a thumbnail. Read from and written to JSON by field name, carried in parcels inside
 * AnnotateModel, and handed between screens as an intent extra.
 */
public class CornerAttachment implements Parcelable, Serializable {

    public enum AttachmentType {
        IMAGE, AUDIO
    }

    public String id;
    public String type;
    public String url;
    public String thumb;
    public long duration;

    public CornerAttachment() {
    }

    /**
     * The read order must match writeToParcel exactly, or the fields come back shifted.
     */
    protected CornerAttachment(Parcel in) {
        id = in.readString();
        type = in.readString();
        url = in.readString();
        thumb = in.readString();
        duration = in.readLong();
    }

    /** The type as an AttachmentType: the one whose name the type starts with ("image/png" is IMAGE), else null. */
    public AttachmentType getEnumType() {
        // A null type gives null.
        if (type == null) return null;
        // Locale.ROOT keeps the case folding the same on every device locale.
        String lower = type.toLowerCase(Locale.ROOT);
        for (AttachmentType t : AttachmentType.values()) {
            // This is a prefix match: "audio/mp4" gives AUDIO and "video/mp4" gives null.
            if (lower.startsWith(t.name().toLowerCase(Locale.ROOT))) return t;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(thumb);
        dest.writeLong(duration);
    }

    /**
     * Parcelable needs this CREATOR to rebuild the object from a parcel.
     */
    public static final Creator<CornerAttachment> CREATOR = new Creator<CornerAttachment>() {
        @Override
        public CornerAttachment createFromParcel(Parcel in) {
            return new CornerAttachment(in);
        }

        @Override
        public CornerAttachment[] newArray(int size) {
            return new CornerAttachment[size];
        }
    };
}
