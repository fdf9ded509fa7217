package com.altatro.recite.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A recite card's answer history as the history page lists it, its book sentences, and the spell mode's rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteCardTest {

    @Test
    public void historyIsNewestFirstEachWithTheLevelItsAnswerLeft() {
        ReciteCard card = new ReciteCard();
        card.level = 5;
        // The JSON lists answers oldest first; getCardAnswerHistory returns them newest first.
        card.answerHistoryJson = "[{\"reciteTimeS\":10,\"level\":1},{\"reciteTimeS\":20,\"level\":3},"
                + "{\"reciteTimeS\":30,\"level\":4}]";

        List<CardAnswerHistory> history = card.getCardAnswerHistory();

        assertEquals(3, history.size());
        assertEquals(30, history.get(0).reciteTimeS);
        // Levels shift by one record: time 30 takes the card's 5, time 20 takes 4 from time 30,
        // time 10 takes 3 from time 20.
        assertEquals(5, history.get(0).level);
        // a record holds the level it was answered at: the one after it is the next record's, the newest the card's
        assertEquals(20, history.get(1).reciteTimeS);
        assertEquals(4, history.get(1).level);
        assertEquals(10, history.get(2).reciteTimeS);
        assertEquals(3, history.get(2).level);

        // An empty history gives null, not an empty list.
        card.answerHistoryJson = "";
        assertNull(card.getCardAnswerHistory());
    }

    @Test
    public void bookSentencesAreReadFromTheirArrayAndSpellModeNeedsAShortWord() {
        ReciteCard card = new ReciteCard();
        // Each element is a JSON string, here "{}", read as one sentence. Text that is no array,
        // or null, gives an empty list.
        assertEquals(2, card.getBookLiju("[\"{}\",\"{}\"]").size());
        assertEquals(0, card.getBookLiju("not json").size());
        assertEquals(0, card.getBookLiju(null).size());

        // An empty question is refused; 30 letters pass, 31 do not.
        assertFalse(card.canUseSpellMode());
        card.question = "abcdefghijklmnopqrstuvwxyzabcd";
        assertTrue(card.canUseSpellMode());
        card.question += "e";
        assertFalse(card.canUseSpellMode());
    }
}
