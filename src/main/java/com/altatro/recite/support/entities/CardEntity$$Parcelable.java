/*
 * Parcelable subclass of CardEntity. PGUtils does all of its field copying from a CardEntity, its
 * writing and its reading; CREATOR is the entry point Android uses to unparcel it.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class CardEntity$$Parcelable extends CardEntity implements Parcelable {
	public CardEntity$$Parcelable(Parcel in) {
		PGUtils.read(this, in);
	}

	public CardEntity$$Parcelable(CardEntity value) {
		PGUtils.clone(value, this);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		PGUtils.write(this, dest);
	}

	public static final Parcelable.Creator CREATOR = new CardEntity$$Parcelable$1();
}
