/*
 * Holds one sentence category as parsed by Gson, together with the groups it contains, and maps
 * the category's name to a drawable icon for display.
 */
package com.altatro.sentence;

import android.text.TextUtils;

import com.altatro.dict.R;

import java.util.List;

import app.callback.StringDecoder;

import com.google.gson.annotations.SerializedName;

public class SentenceCategory {
	public String name;
	public String description;

	/**
	 * Gson fills this list from the JSON key secondCates, not from the field name.
	 */
	@SerializedName("secondCates")
	public List<SentenceGroup> sentenceGroups;

	/**
	 * Serves as the lookup key for isEquals and for SentenceHelper's category searches.
	 */
	public String order;

	/**
	 * A null or empty name gets the default icon. Any other name is compared in turn against a
	 * chain of decoded strings, and the icon of the first match is returned. A name that matches
	 * none of them falls through to the default icon.
	 */
	public int iconResId() {
		if (TextUtils.isEmpty(this.name)) {
			return R.drawable.ic_sentence_category_default;
		}

		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_default;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_2;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_3;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_4;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_5;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_6;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_7;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_8;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_9;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_10;
		}
		if (this.name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			return R.drawable.ic_sentence_category_11;
		}

		return R.drawable.ic_sentence_category_default;
	}

	/**
	 * Compares order, not name, with the key. Because equals is called on order, order must be
	 * non-null here. A null key gives false.
	 */
	public boolean isEquals(String key) {
		return this.order.equals(key);
	}
}
