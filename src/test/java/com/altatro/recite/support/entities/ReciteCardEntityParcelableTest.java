/*
 * Round-trips a ReciteCardEntity through an Intent extra and a real Parcel, the way a receiving
 * screen gets it, and checks which fields survive. Plain fields and flags come back, but
 * reciteInfo does not. Sentences come back as CardSentenceItem$$Parcelable instances that keep
 * their text, order and tombstone. A card with no sentence list still has none afterwards, and an
 * empty list stays empty.
 */
package com.altatro.recite.support.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.altatro.recite.util.AppPrefs;

/**
 * Job: handing a recite card to the card explanation screen (ReciteCardEntity$$Parcelable under the
 * "show_card_explain_recite" extra, written through parcel.codegen.ParcelValueWriter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteCardEntityParcelableTest {

    /**
     * Writes the whole Intent into a Parcel and reads a fresh Intent back, so the extras are
     * really marshalled instead of being handed over as the same objects.
     */
    private static ReciteCardEntity throughIntent(ReciteCardEntity card) {
        Intent intent = new Intent().putExtra("show_card_explain_recite", new ReciteCardEntity$$Parcelable(card));
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Reading must start at the beginning of what was just written.
            parcel.setDataPosition(0);
            Intent read = Intent.CREATOR.createFromParcel(parcel);
            // The extras are unmarshalled with the entity's class loader so the app's Parcelable
            // classes can be found.
            read.setExtrasClassLoader(ReciteCardEntity.class.getClassLoader());
            return (ReciteCardEntity) read.getExtras().getParcelable("show_card_explain_recite");
        } finally {
            // The parcel goes back to Android's pool whether or not reading failed.
            parcel.recycle();
        }
    }

    @Test
    public void cardCrossesAParcelWithItsSentencesButNotItsReciteInfo() {
        AppPrefs.init(RuntimeEnvironment.getApplication()); // as the recite application's start does
        ReciteCardEntity card = new ReciteCardEntity("uuid-1");
        card.word = "apple";
        card.exp = "n. fruit";
        card.book_id = "book-9";
        card.isReview = true;
        card.lazyDataLoaded = true;
        card.unit_id = 7;
        // reciteInfo is set to a real object, so its absence after the trip shows it is not
        // carried rather than merely having been null.
        card.reciteInfo = new CBCardReciteInfoDocument();
        CardSentenceItem sentence = new CardSentenceItem();
        sentence.sentence = "An apple a day.";
        sentence.order = 2;
        sentence.tombstone = true;
        // One sentence in a mutable list, with order 2 and tombstone true, values that differ from
        // a fresh item so their survival is visible.
        card.liju = new ArrayList<>(Collections.singletonList(sentence));

        ReciteCardEntity read = throughIntent(card);
        assertEquals("uuid-1", read.card_uuid);
        assertEquals("apple", read.word);
        assertEquals("n. fruit", read.exp);
        assertEquals("book-9", read.book_id);
        // phon was never set, and null comes back as null.
        assertNull(read.phon);
        assertTrue(read.isReview);
        assertTrue(read.lazyDataLoaded);
        assertEquals(7, read.unit_id);
        // reciteInfo is not written to the parcel, so the received card has none.
        assertNull(read.reciteInfo);
        // A sentence is no Parcelable: it travels as its CardSentenceItem$$Parcelable proxy.
        List<CardSentenceItem> sentences = read.liju;
        assertEquals(1, sentences.size());
        CardSentenceItem readSentence = sentences.get(0);
        assertTrue(readSentence instanceof CardSentenceItem$$Parcelable);
        assertEquals("An apple a day.", readSentence.sentence);
        assertEquals(2, readSentence.order);
        assertTrue(readSentence.tombstone);
    }

    @Test
    public void noSentencesStaysNullAndAnEmptyListStaysEmpty() {
        ReciteCardEntity card = new ReciteCardEntity("uuid-2");
        // With no sentence list written, null is read back, not an empty list.
        assertNull(throughIntent(card).liju);
        card.liju = new ArrayList<>();
        // An empty list comes back as a list of size 0 rather than null.
        assertEquals(0, throughIntent(card).liju.size());
    }
}
