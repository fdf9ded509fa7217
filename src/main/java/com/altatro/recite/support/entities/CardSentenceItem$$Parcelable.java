/*
 * Parcelable form of CardSentenceItem that adds no fields of its own and leaves all field copying
 * to PGUtils. The Parcel constructor reads fields in, writeToParcel writes them out, and the copy
 * constructor fills a new wrapper from a plain CardSentenceItem.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class CardSentenceItem$$Parcelable extends CardSentenceItem implements Parcelable
{
    /**
     * Android rebuilds parcelled objects by looking up this static field by its name, so it must
     * stay public, static and called CREATOR. createFromParcel runs the reading constructor, and
     * newArray only allocates.
     */
    public static final Creator<CardSentenceItem$$Parcelable> CREATOR = new Creator<CardSentenceItem$$Parcelable>()
    {
        public final CardSentenceItem$$Parcelable createFromParcel(Parcel parcel)
        {
            return new CardSentenceItem$$Parcelable(parcel);
        }

        public final CardSentenceItem$$Parcelable[] newArray(int i)
        {
            return new CardSentenceItem$$Parcelable[i];
        }
    };


    public CardSentenceItem$$Parcelable(Parcel parcel)
    {
        PGUtils.read(this, parcel);
    }

    public CardSentenceItem$$Parcelable(CardSentenceItem cardsentenceitem)
    {
        PGUtils.clone(cardsentenceitem, this);
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        PGUtils.write(this, parcel);
    }
}
