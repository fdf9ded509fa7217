package app.text.casing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Case helpers: only ASCII letters change in ASCII mode; a leading run of capitals is lowered up to the next word. */
public class StringCaseKtTest {
    @Test
    public void decapitalizeSmartLowersTheLeadingCapitalsAndKeepsTheNextWord() {
        // The capital run stops before its last letter when a lowercase letter follows, so
        // "URLParser" becomes "url" + "Parser".
        assertEquals("urlParser", StringCaseKt.decapitalizeSmart("URLParser", true));
        assertEquals("url", StringCaseKt.decapitalizeSmart("URL", true));
        assertEquals("foo", StringCaseKt.decapitalizeSmart("Foo", true));
        assertEquals("x", StringCaseKt.decapitalizeSmart("X", true));
        // Input that needs no change comes back as the same object.
        assertSame("fOO", StringCaseKt.decapitalizeSmart("fOO", true));
    }

    @Test
    public void nonAsciiCapitalsCountOnlyOutsideAsciiMode() {
        // In ASCII mode É is not a capital, so the string is returned untouched.
        assertSame("Éclair", StringCaseKt.decapitalizeSmart("Éclair", true));
        assertEquals("éclair", StringCaseKt.decapitalizeSmart("Éclair", false));
        // In "ÉCOLe" the L starts "Le", so only "ÉCO" is lowered.
        assertEquals("écoLe", StringCaseKt.decapitalizeSmart("ÉCOLe", false));
        // ASCII lowering leaves other capitals as they are, whatever the default locale
        assertEquals("aÉb", StringCaseKt.toAsciiLowerCase("AÉB"));
    }

    @Test
    public void capitalizeAndDecapitalizeTouchOnlyAsciiLetters() {
        assertEquals("Word", StringCaseKt.capitalize("word"));
        // '{' comes right after 'z' and '[' right after 'Z'. These boundary characters stay
        // unchanged.
        assertSame("{x", StringCaseKt.capitalize("{x"));
        assertSame("éa", StringCaseKt.capitalize("éa"));
        assertEquals("word", StringCaseKt.decapitalize("Word"));
        assertSame("[x", StringCaseKt.decapitalize("[x"));
        assertSame("", StringCaseKt.decapitalize(""));
    }
}
