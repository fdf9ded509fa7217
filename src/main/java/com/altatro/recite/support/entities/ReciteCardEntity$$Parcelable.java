/*
 * Parcelable form of ReciteCardEntity, built the same way as the sentence wrapper. The Parcel
 * constructor has PGUtils read the fields, writeToParcel has it write them back, and the copy
 * constructor fills the wrapper from a plain ReciteCardEntity.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable wrapper; PGUtils handles the fields, and ParcelProperty (ignored) fields are not written.
 */
public class ReciteCardEntity$$Parcelable extends ReciteCardEntity implements Parcelable
{
    /**
     * Parcel looks this field up by the name CREATOR when rebuilding a card, so it must keep that
     * name and stay public static final; createFromParcel delegates to the reading constructor.
     */
    public static final Creator<ReciteCardEntity$$Parcelable> CREATOR = new Creator<ReciteCardEntity$$Parcelable>()
    {
        public final ReciteCardEntity$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ReciteCardEntity$$Parcelable(parcel);
        }

        public final ReciteCardEntity$$Parcelable[] newArray(int i)
        {
            return new ReciteCardEntity$$Parcelable[i];
        }
    };


    public ReciteCardEntity$$Parcelable(Parcel parcel)
    {
        PGUtils.read(this, parcel);
    }

    public ReciteCardEntity$$Parcelable(ReciteCardEntity recitecardentity)
    {
        PGUtils.clone(recitecardentity, this);
    }

    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        PGUtils.write(this, parcel);
    }
}
