/*
 * Models a vocabulary entry with its type, tags and source list, readable through the inherited
 * `idx` record and passed between components as a `Parcelable`.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.util.Marker;

@Marker
public class VocabItem extends CustomizeListItem {

    public int vocab_type;

    public int frequency = -1;

    public String tags;

    public int source_count;

    public List<VocabSourceItem> sources;

    public VocabItem() {
        sources = new ArrayList<>();
    }

    public String word() {
        return idx.word;
    }

    public String exp() {
        return idx.compactExp;
    }

    public int order;

    /**
     * The stored `source_count` wins when it is positive; otherwise the list size is used. For
     * example, a count of 0 with three sources gives 3, and a null list gives 0.
     */
    public int sourceCount() {
        if (source_count > 0)
            return source_count;

        if (sources != null)
            return sources.size();

        return 0;
    }

    public static final Parcelable.Creator<VocabItem> CREATOR
            = new Parcelable.Creator<VocabItem>() {
        public VocabItem createFromParcel(Parcel in) {
            return new VocabItem(in);
        }

        public VocabItem[] newArray(int size) {
            return new VocabItem[size];
        }
    };


    /**
     * The write order after `super` must match the read order in the `Parcel` constructor.
     * `frequency` and `order` are not written, so a copy read back has -1 and 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeInt(vocab_type);
        out.writeString(tags);
        out.writeInt(source_count);
        out.writeList(sources);
    }

    public VocabItem(Parcel in) {
        super(in);

        vocab_type = in.readInt();
        tags = in.readString();
        source_count = in.readInt();
        // A fresh list is created before `readList` so that the parcel's entries fill an empty
        // list.
        sources = new ArrayList<VocabSourceItem>();
        in.readList(sources, VocabSourceItem.class.getClassLoader());
    }
}
