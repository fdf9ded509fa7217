/*
 * Round-trips a DBIndex through a Bundle, written to a Parcel and read back, the way an intent
 * extra travels. Every field is set to a non-default value and compared afterwards, so a field
 * that is written or read out of order shows up as a mismatch.
 */
package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: a dictionary entry's index (DBIndex) handed to another screen or broadcast in an intent arrives whole: every
 * field that the parcel carries reads back in its own place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DBIndexParcelTest {

    @Test
    public void everyFieldSurvivesTheParcel() {
        // Sets the word and the record type through the constructor. Both are checked on the copy
        // like the fields set afterwards.
        DBIndex index = new DBIndex("run", DBIndex.RECORD_TYPE_ONLINE_DICT_ID);
        index.recordId = 7;
        index.libID = 3;
        // Two tag flags are OR-ed together, so the whole bitmask must survive, not just one bit.
        index.tag = DBIndex.DBIDX_TAG_LocalNotFound | DBIndex.DBIDX_TAG_FullText;
        index.lazyLoad = true;
        // lazyLoad is true and skipHistory false, so swapping these two booleans in the parcel
        // order would fail.
        index.skipHistory = false;
        index.scrollPosY = 120;
        index.olnRecordId = "oln-9";
        index.olnCgformidx = 2;
        index.isInStudyList = true;
        index.expandState = "1,0,1";
        index.compactExp = "v. to move fast";
        index.IdxBufStartPos = 10L;
        index.IdxBufEndPos = 20L;
        // 1L << 33 is 8,589,934,592, above Integer.MAX_VALUE. Its low 32 bits are all zero, so
        // writing it as an int would read back as 0.
        index.DataStartPos = 1L << 33;
        index.DataLength = 44L;
        index.anchorPos = "#verb";
        index.context = "he runs";

        Bundle out = new Bundle();
        out.putParcelable("i", index);
        Parcel parcel = Parcel.obtain();
        out.writeToParcel(parcel, 0);
        // Rewinds to the start. Without this the read would begin at the end of the written data.
        parcel.setDataPosition(0);
        Bundle in = Bundle.CREATOR.createFromParcel(parcel);
        // The Bundle needs a class loader that knows DBIndex before it can rebuild the parcelable.
        in.setClassLoader(DBIndex.class.getClassLoader());
        DBIndex back = in.getParcelable("i");
        parcel.recycle();

        assertEquals("run", back.word);
        assertEquals(7, back.recordId);
        assertEquals(3, back.libID);
        assertEquals(DBIndex.RECORD_TYPE_ONLINE_DICT_ID, back.recordType);
        assertEquals(DBIndex.DBIDX_TAG_LocalNotFound | DBIndex.DBIDX_TAG_FullText, back.tag);
        assertTrue(back.lazyLoad);
        assertFalse(back.skipHistory);
        assertEquals(120, back.scrollPosY);
        assertEquals("oln-9", back.olnRecordId);
        assertEquals(2, back.olnCgformidx);
        assertTrue(back.isInStudyList);
        assertEquals("1,0,1", back.expandState);
        assertEquals("v. to move fast", back.compactExp);
        assertEquals(10L, back.IdxBufStartPos);
        assertEquals(20L, back.IdxBufEndPos);
        assertEquals(1L << 33, back.DataStartPos);
        assertEquals(44L, back.DataLength);
        assertEquals("#verb", back.anchorPos);
        assertEquals("he runs", back.context);
    }
}
