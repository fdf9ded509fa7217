/*
 * Writes a DicInfo straight to a Parcel, rebuilds it through CREATOR and checks each field. The
 * copy is then written again and compared byte for byte with a fresh write of the original. A
 * second test sets each dictionary type, calls updateDicType and checks the online flag that
 * results.
 */
package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A dictionary's description (DicInfo) as the download service, its notification and the dictionary screens hand it
 * on: every field that the parcel carries reads back in its own place, and the online kinds of dictionary (online
 * dictionary, online translation, online speech) are marked online while a local one is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DicInfoTest {

    @Test
    public void everyParcelledFieldReadsBackInItsPlace() {
        DicInfo dic = new DicInfo();
        dic.dictID = 42;
        // A speech type with IsOnlineDict left false, which the copy must keep as set.
        dic.dicType = DicInfo.DICTYPES_SpeechMP3;
        // 1L << 35 lies beyond the int range, so DicVersion must travel as a long.
        dic.DicVersion = 1L << 35;
        dic.RecordCount = 9000;
        dic.DicName = "Collins";
        dic.DicDescription = "desc";
        dic.DicPath = "/lib/collins.eudic";
        dic.DicCategory = "English";
        dic.IsVisible = true;
        // 3L << 32 is 12,884,901,888. The size is not read back field by field; the byte
        // comparison at the end covers it.
        dic.setFileSize(3L << 32);
        dic.IsSpeechLib = true;
        dic.AutoExpand = false;
        dic.CharConversion = 2;
        dic.UserDicName = "mine";
        dic.IconPath = "/icons/c.png";
        dic.EnableFullText = true;
        dic.FullTextStatus = 3;
        dic.IsOnlineDict = false;
        dic.OnlineSearchType = 5;
        dic.DarkStyle = 1;
        dic.ttsVoiceEngineId = "engine-1";
        dic.ttsVoiceEngineName = "Voice";

        Parcel parcel = Parcel.obtain();
        dic.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DicInfo back = DicInfo.CREATOR.createFromParcel(parcel);
        // Nothing left unread means the reader consumed every field the writer wrote. A reader
        // that skipped a trailing field would leave bytes over.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();

        assertEquals(42, back.dictID);
        assertEquals(DicInfo.DICTYPES_SpeechMP3, back.dicType);
        assertEquals(1L << 35, back.DicVersion);
        assertEquals(9000, back.RecordCount);
        assertEquals("Collins", back.DicName);
        assertEquals("desc", back.DicDescription);
        assertEquals("/lib/collins.eudic", back.DicPath);
        assertEquals("English", back.DicCategory);
        assertTrue(back.IsVisible);
        assertTrue(back.IsSpeechLib);
        assertFalse(back.AutoExpand);
        assertEquals(2, back.CharConversion);
        assertEquals("mine", back.UserDicName);
        assertEquals("/icons/c.png", back.IconPath);
        assertTrue(back.EnableFullText);
        assertEquals(3, back.FullTextStatus);
        assertFalse(back.IsOnlineDict);
        assertEquals(5, back.OnlineSearchType);
        assertEquals(1, back.DarkStyle);
        assertEquals("engine-1", back.ttsVoiceEngineId);
        assertEquals("Voice", back.ttsVoiceEngineName);

        // Writing the copy and the original anew and comparing the bytes catches any field that
        // the asserts above do not name.
        Parcel again = Parcel.obtain();
        back.writeToParcel(again, 0);
        // The recycled parcel is replaced by a fresh one before the original is written again.
        parcel = Parcel.obtain();
        dic.writeToParcel(parcel, 0);
        assertTrue(java.util.Arrays.equals(parcel.marshall(), again.marshall()));
        parcel.recycle();
        again.recycle();
    }

    @Test
    public void onlineKindsAreMarkedOnline() {
        for (int type : new int[] {DicInfo.DICTYPES_ONLINE_DIC, DicInfo.DICTYPES_ONLINE_TRANS,
                DicInfo.DICTYPES_SpeechOnline}) {
            DicInfo dic = new DicInfo();
            dic.dicType = type;
            // IsOnlineDict is derived from dicType here, so the flag is set only by this call, not
            // by the assignment above.
            dic.updateDicType();
            // The message names the type, so a failing kind can be told apart inside the loop.
            assertTrue("type " + type, dic.IsOnlineDict);
        }
        for (int type : new int[] {DicInfo.DICTYPES_NormalDIC, DicInfo.DICTYPES_SpeechMP3, DicInfo.DICTYPES_SpeechTTS}) {
            DicInfo dic = new DicInfo();
            dic.dicType = type;
            dic.updateDicType();
            assertFalse("type " + type, dic.IsOnlineDict);
        }
    }
}
