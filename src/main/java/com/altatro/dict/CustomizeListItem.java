/*
 * Represents one study-list entry: a DBIndex that locates the word, plus a rating, category ids, a
 * note, a highlight, and JSON context and meta strings. The note is loaded lazily from
 * CustomizeStore and can be dropped with clearNoteCache. The context accessors parse contextJson
 * again on each call and return null when it is empty or does not parse. Only idx, rating,
 * categoryTag, note and highLight travel through a Parcel, and they are written and read in the
 * same order.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.codec.Decryptor;
import app.speech3.ListPrefs;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomizeListItem implements Parcelable {
	public static final String IntentExtraName = Decryptor.decrypt(new byte[] {  },
			new byte[] {  });
	public DBIndex idx = new DBIndex();

	private ArrayList<Long> categoryTag = new ArrayList<Long>();

	public int rating;
	public String note;
	public String contextJson;
	public String highLight;
	public String meta;
	public boolean showExp;
	public boolean tombstone;
	public CustomizeListItem() {
		
	}
	
	public static final Parcelable.Creator<CustomizeListItem> CREATOR = new Creator<CustomizeListItem>() {

		@Override
		public CustomizeListItem createFromParcel(Parcel source) {
			return new CustomizeListItem(source);
		}

		@Override
		public CustomizeListItem[] newArray(int size) {
			return new CustomizeListItem[size];
		}
	};

	public CustomizeListItem(Parcel source) {
		idx = source.readParcelable(DBIndex.class.getClassLoader());
		rating = source.readInt();
		// Reads into the existing list, so the parcelled tags are appended to the empty list that
		// the field initializer created.
		source.readList(categoryTag, null);
		note = source.readString();
		highLight = source.readString();
	}

	public void clearNoteCache(){
		note = null;
	}
	
	public boolean isSentenceLine(){
		try {
			// Category id 2 marks a sentence entry. Any failure during the check is logged and
			// treated as false.
			return ListPrefs.isNotEmpty(categoryTag) && categoryTag.contains(2L);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	public String contextLine(){
		if(!TextUtils.isEmpty(contextJson)){
			try {
				return new JSONObject(contextJson).getJSONObject(Decryptor.decrypt(new byte[] {  }, new byte[] {  }))
						.getString(Decryptor.decrypt(new byte[] {  }, new byte[] {  }));
			} catch (Exception e) {
			}
		}
		return null;
	}

	public String contextLineTrans(){
		if(!TextUtils.isEmpty(contextJson)){
			try {
				return new JSONObject(contextJson).getJSONObject(Decryptor.decrypt(new byte[] {  }, new byte[] {  }))
						.optString(Decryptor.decrypt(new byte[] {  }, new byte[] {  }));
			} catch (JSONException e) {
			}
		}
		return null;
	}
	public String contextSource(){
		if(!TextUtils.isEmpty(contextJson)){
			try {
				return new JSONObject(contextJson).getJSONObject(Decryptor.decrypt(new byte[] {  }, new byte[] {  }))
						.getString(Decryptor.decrypt(new byte[] {  }, new byte[] {  }));
			} catch (Exception e) {
			}
		}
		return null;
	}
	public ArrayList<Long> getCategoryTag() {
		if (categoryTag == null) {
			categoryTag = new ArrayList<Long>();
			// The native call fills this item's categoryTag from the customize store. It runs only
			// when the list is null.
			JniApi.getStudyCategory(JniApi.ptr_Customize(), this);
		}
		return categoryTag;
	}

	public String getNoteFormatTxt() {
		if(TextUtils.isEmpty(note)){
			// Caches the plain-text annotation in note. An empty result is looked up again on the
			// next call.
			note = CustomizeStore.getAnnoPlainText(idx);
		}
		return note;
	}
	public String likeIds() {
		if(TextUtils.isEmpty(meta)){
			return "";
		}
		try{
			return new JSONObject(meta).getString(Decryptor.decrypt(new byte[] {  }, new byte[] {  }));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
	public void setLikeIds(String likeId){
		JSONObject jsonObjectMeta;
		try {
			// If meta does not parse, a fresh object is used. Valid meta keeps its other keys, and
			// only the like-id key is replaced.
			jsonObjectMeta = new JSONObject(meta);
		} catch (Exception e) {
			jsonObjectMeta = new JSONObject();
			e.printStackTrace();
		}
		try {
			jsonObjectMeta.put(Decryptor.decrypt(new byte[] {  }, new byte[] {  }), likeId);
			meta = jsonObjectMeta.toString();
		} catch (JSONException e) {
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(idx, flags);
		dest.writeInt(rating);
		dest.writeList(categoryTag);
		dest.writeString(note);
		dest.writeString(highLight);
	}
}
