/*
 * Checks CommonUtils.isPunctuationOnly against single marks, padded marks, words, whitespace and
 * null.
 */
package com.altatro.dict.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The grammar suggestions title a fix of punctuation apart from a fix of words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonUtilsTest {

    @Test
    public void onlyPunctuationCountsAsPunctuation() {
        assertTrue(CommonUtils.isPunctuationOnly(","));
        // Spaces around a mark are ignored.
        assertTrue(CommonUtils.isPunctuationOnly(" ; "));
        // A full-width ideographic full stop counts as punctuation as well.
        assertTrue(CommonUtils.isPunctuationOnly("。"));
        assertFalse(CommonUtils.isPunctuationOnly("the"));
        // A word with a trailing comma is mixed, so it is not punctuation-only.
        assertFalse(CommonUtils.isPunctuationOnly("word,"));
        // Whitespace alone is false, so at least one punctuation mark is needed.
        assertFalse(CommonUtils.isPunctuationOnly(" "));
        assertFalse(CommonUtils.isPunctuationOnly(null));
    }
}
