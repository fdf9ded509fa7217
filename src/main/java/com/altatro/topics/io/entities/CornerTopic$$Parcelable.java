/*
 * Lets a CornerTopic travel through an Android Parcel. CREATOR rebuilds instances through the
 * parcel constructor, and writeToParcel writes this object out. The copy constructor turns a plain
 * CornerTopic into this Parcelable subtype. PGUtils does the field work in all three cases.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable wrapper for CornerTopic; PGUtils does the reading and writing of fields.
 */
public class CornerTopic$$Parcelable extends CornerTopic implements Parcelable {

	public static final Parcelable.Creator<CornerTopic$$Parcelable> CREATOR = new Parcelable.Creator<CornerTopic$$Parcelable>() {
		public CornerTopic$$Parcelable createFromParcel(Parcel parcel) {
			return new CornerTopic$$Parcelable(parcel);
		}
		public CornerTopic$$Parcelable[] newArray(int size) {
			return new CornerTopic$$Parcelable[size];
		}
	};

	public CornerTopic$$Parcelable(Parcel parcel) {

		PGUtils.read(this, parcel);
	}

	/**
	 * Zero follows the Parcelable convention for contents that hold no special objects such as
	 * file descriptors.
	 */
	@Override public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		PGUtils.write(this, parcel);
	}

	/**
	 * Fills a new Parcelable object from an existing topic through PGUtils.clone, so a plain
	 * CornerTopic can be passed where a Parcelable is needed.
	 */
	public CornerTopic$$Parcelable(CornerTopic instance) {

		PGUtils.clone(instance, this);
	}

}
