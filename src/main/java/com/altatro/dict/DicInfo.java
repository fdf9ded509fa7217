/*
 * Describes one dictionary, speech library or translation source, and can be written to and
 * rebuilt from a Parcel. The type codes in dicType and dbType, together with special dictID
 * values, classify the entry. updateDicType derives IsOnlineDict from dicType. getFileSizeStr
 * measures the file at DicPath once and caches the size in FileSizes.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.codec.Decryptor;
import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.File;

public class DicInfo implements Parcelable {
	public static final int DICTYPES_NormalDIC = 0;
	public static final int DICTYPES_ONLINE_DIC = 10;
	public static final int DICTYPES_ONLINE_TRANS = 16;
	public static final int DICTYPES_SpeechSPX = 12;
	public static final int DICTYPES_SpeechMP3 = 13;
	public static final int DICTYPES_SpeechOnline = 14;
	public static final int DICTYPES_SpeechTTS = 15;
	public static final int DB_TYPE_UNKNOWN = 0;
	public static final int DB_TYPE_EUDIC = 1;
	public static final int DB_TYPE_MDICT = 2;
	public static final int DB_TYPE_MDICT_MDD = 3;
	/**
	 * These are special dictID values for built-in sources; isDictPastExam and isDictStem compare
	 * dictID against two of them.
	 */
	public static final int MainDB_NoteTop = -100; // 我的笔记
	public static final int MainDB_LiJu_Dict = -7; // 搜例句
	public static final int MainDB_LiJu_Ting = -20; // 听例句
	public static final int MainDB_Dict_PastExam = 4022; // 高考词汇&高中词汇
	public static final int MainDB_Dict_Stem = 792060457; // 新核心词汇&核心新词汇
	public static final int MainDB_AIExplain = -24; // AI 解释
	public static final int MainDB_OnlineTranslation = -10; // 在线翻译
	public static final int MainDB_OnlineFullText = -8; // 在线全文检索

	public static final int TRANS_ENGINE_DEFAULT = 0;
	public static final int TRANS_ENGINE_GPT = 1;
	public static final int TRANS_ENGINE_OFFLINE = 2;
	
	public int dicType;
	public int DarkStyle;
	public int dictID;
	public long DicVersion;
	public int RecordCount;
	public String DicName;
	public String DicDescription;
	public String DicPath;
	public String DicCategory;
	public boolean IsVisible;
	private long FileSizes;
	public int dbType;
	public boolean IsSpeechLib;
	public boolean IsOnlineDict;
	public boolean AutoExpand;
	public int CharConversion;
	public int OnlineSearchType;
	public String UserDicName;
	public String IconPath;
	public boolean EnableFullText;
	public int FullTextStatus;
	public String ttsVoiceEngineId;
	public String ttsVoiceEngineName;

	public boolean isMdx(){
		// Case-insensitive substring test on DicPath.
		return DicPath.toLowerCase().contains(Decryptor.decrypt(new byte[] {  }, new byte[] {  }));
	}
	public void updateDicType(){
		// Only ever sets IsOnlineDict to true, for the online dictionary, online translation and
		// online speech types. Every other type leaves the current value unchanged.
		if(dicType == DicInfo.DICTYPES_ONLINE_DIC
				|| dicType == DicInfo.DICTYPES_ONLINE_TRANS
				|| dicType == DicInfo.DICTYPES_SpeechOnline) {
			this.IsOnlineDict = true;
		}
	}
	public boolean isDictPastExam(){
		return DicInfo.MainDB_Dict_PastExam == dictID;
	}
	
	public boolean isDictStem(){
		return DicInfo.MainDB_Dict_Stem == dictID;
	}
	public String getFileSizeStr() {
		if(TextUtils.isEmpty(DicPath)){
			// An empty path returns a fixed decrypted string and leaves the size cache untouched.
			return Decryptor.decrypt(new byte[] {  }, new byte[] {  });
		}else{
			// FileSizes 0 means the file has not been measured yet. File.length gives 0 for a
			// missing or empty file, and that result is stored as -1 so the file is not measured
			// again and the size reads as unknown.
			if(FileSizes==0){
				FileSizes = new File(DicPath).length();
				if(FileSizes==0){
					FileSizes = -1;
				}
			}
		}		
		// Sizes below 1 MiB show whole kilobytes and larger ones show whole megabytes, both
		// truncated. For example, 524288 bytes gives 512 and 3670016 gives 3, each followed by its
		// decrypted unit.
		String fileSizeStr = FileSizes==-1?JniApi.getAppContext().getString(R.string.file_size_unknown):
				FileSizes<1024*1024?FileSizes/1024+Decryptor.decrypt(new byte[] {  }, new byte[] {  }):
					FileSizes/(1024*1024)+Decryptor.decrypt(new byte[] {  }, new byte[] {  });
		return fileSizeStr;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Case-insensitive substring match against DicName first, then DicCategory.
	 */
	public boolean searchKeyWord(String s) {
		s = s.toLowerCase();
		if (DicName.toLowerCase().contains(s))
			return true;

		if (DicCategory.toLowerCase().contains(s))
			return true;

		return false;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must mirror the Parcel constructor field for field. dbType is not
		// written, so it holds its default of 0 after unparcelling.
		dest.writeInt(dictID);
		dest.writeInt(dicType);
		dest.writeLong(DicVersion);
		dest.writeInt(RecordCount);
		dest.writeString(DicName);
		dest.writeString(DicDescription);
		dest.writeString(DicPath);
		dest.writeString(DicCategory);
		dest.writeInt(IsVisible ? 1 : 0);
		dest.writeLong(FileSizes);
		dest.writeInt(IsSpeechLib ? 1 : 0);
		dest.writeInt(AutoExpand ? 1 : 0);
		dest.writeInt(CharConversion);
		dest.writeString(UserDicName);
		dest.writeString(IconPath);
		dest.writeInt(EnableFullText ? 1 : 0);
		dest.writeInt(FullTextStatus);
		dest.writeInt(IsOnlineDict ? 1 : 0);
		dest.writeInt(OnlineSearchType);
		dest.writeInt(DarkStyle);
		dest.writeString(ttsVoiceEngineId);
		dest.writeString(ttsVoiceEngineName);
	}

	public void setFileSize(long fileSize) {
		// Setting 0 makes the next getFileSizeStr call measure the file again; setting -1 makes it
		// show the unknown label.
		FileSizes = fileSize;
	}

	@Override
	public String toString() {
		return DicName;
	}

	private DicInfo(Parcel source) {
		dictID = source.readInt();
		dicType = source.readInt();
		DicVersion = source.readLong();
		RecordCount = source.readInt();
		DicName = source.readString();
		DicDescription = source.readString();
		DicPath = source.readString();
		DicCategory = source.readString();
		IsVisible = source.readInt() == 1;
		FileSizes = source.readLong();
		IsSpeechLib = source.readInt() == 1;
		AutoExpand = source.readInt() == 1;
		CharConversion = source.readInt();
		UserDicName = source.readString();
		IconPath = source.readString();
		EnableFullText = source.readInt() == 1;
		FullTextStatus = source.readInt();
		IsOnlineDict = source.readInt() == 1;
		OnlineSearchType = source.readInt();
		DarkStyle = source.readInt();
		ttsVoiceEngineId = source.readString();
		ttsVoiceEngineName = source.readString();
	}

	public static final Parcelable.Creator<DicInfo> CREATOR = new Parcelable.Creator<DicInfo>() {

		@Override
		public DicInfo createFromParcel(Parcel source) {
			return new DicInfo(source);
		}

		@Override
		public DicInfo[] newArray(int size) {
			return new DicInfo[size];
		}
	};

	public DicInfo() {
	}
}
