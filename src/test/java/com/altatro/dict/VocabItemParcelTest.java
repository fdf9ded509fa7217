/*
 * Puts a VocabItem into a Bundle, writes the Bundle to a Parcel and reads it back with the item's
 * class loader, as fragment arguments travel. Then it compares the entry, scalar fields and source
 * list with what was put in.
 */
package com.altatro.dict;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A vocabulary word handed to its sources screen in the fragment's arguments arrives with its entry, rating, note,
 * type, tags and every source it was met in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VocabItemParcelTest {

    @Test
    public void wordAndItsSourcesSurviveTheArguments() {
        VocabItem item = new VocabItem();
        // Built from a word and its explanation. word() and exp() on the copy are expected to
        // return these two strings.
        item.idx = new DBIndex("ephemeral", "adj. lasting a very short time");
        item.rating = 3;
        item.note = "see also: transient";
        item.vocab_type = 2;
        item.tags = "gre";
        item.sources.add(new VocabSourceItem("ephemeral", "an ephemeral joy", "reader", "Chapter 2", "book://1", "{}", 1700000000L));
        // This source has null fields and a zero time, so nulls and zero must survive the parcel
        // too.
        item.sources.add(new VocabSourceItem("ephemeral", "ephemeral fame", "web", null, "https://example.org", null, 0L));

        Bundle args = new Bundle();
        args.putParcelable("vocab", item);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(args);
        parcel.setDataPosition(0);
        // The class loader lets the Bundle rebuild VocabItem when getParcelable is called.
        Bundle read = parcel.readBundle(VocabItem.class.getClassLoader());
        parcel.recycle();
        VocabItem back = read.getParcelable("vocab");

        assertEquals("ephemeral", back.word());
        assertEquals("adj. lasting a very short time", back.exp());
        assertEquals(3, back.rating);
        assertEquals("see also: transient", back.note);
        assertEquals(2, back.vocab_type);
        assertEquals("gre", back.tags);
        assertEquals(2, back.sourceCount());
        // List.equals compares element by element, so this rests on VocabSourceItem's own equals
        // and on the order being kept.
        assertEquals(item.sources, back.sources);
    }
}
