package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a word of the vocabulary list was collected: the app and the link it came from, the text around it
 * (source_context, a JSON list of sentences), a label (source_info), when it was added, and whether it came from
 * listening material (ting). A VocabItem carries a list of them in its parcel.
 */
public class VocabSourceItem implements Parcelable {
    private String word;
    private String app;
    private String source_link;
    private String source_context;
    private String source_info;
    private String word_in_context;
    private long add_time;
    private boolean ting;

    public VocabSourceItem() {
    }

    protected VocabSourceItem(Parcel in) {
        word = in.readString();
        app = in.readString();
        source_link = in.readString();
        source_context = in.readString();
        source_info = in.readString();
        word_in_context = in.readString();
        add_time = in.readLong();
        ting = in.readByte() != 0;
    }

    public String getWord() {
        return word;
    }

    public String getApp() {
        return app;
    }

    public String getSource_link() {
        return source_link;
    }

    public String getSource_context() {
        return source_context;
    }

    public void setSource_context(String source_context) {
        this.source_context = source_context;
    }

    public String getSource_info() {
        return source_info;
    }

    public String getWord_in_context() {
        return word_in_context;
    }

    public long getAdd_time() {
        return add_time;
    }

    public boolean isTing() {
        return ting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(word);
        out.writeString(app);
        out.writeString(source_link);
        out.writeString(source_context);
        out.writeString(source_info);
        out.writeString(word_in_context);
        out.writeLong(add_time);
        out.writeByte((byte) (ting ? 1 : 0));
    }

    public static final Creator<VocabSourceItem> CREATOR = new Creator<VocabSourceItem>() {
        @Override
        public VocabSourceItem createFromParcel(Parcel in) {
            return new VocabSourceItem(in);
        }

        @Override
        public VocabSourceItem[] newArray(int size) {
            return new VocabSourceItem[size];
        }
    };
}
