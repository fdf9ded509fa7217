package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The Punycode that the explain page's word links carry (ExplainWebViewClient decodes them). */
public class PunycodeTest {

    @Test
    public void wordsEncodeAsRfc3492AndDecodeBack() throws Exception {
        assertEquals("bcher-kva", Punycode.encode("bücher"));
        assertEquals("tda", Punycode.encode("ü"));
        assertEquals("mnchen-3ya", Punycode.encode("münchen"));
        assertEquals("ihqwcrb4cv8a8dqg056pqjye", Punycode.encode("他们为什么不说中文"));
        assertEquals("他们为什么不说中文", Punycode.decode("ihqwcrb4cv8a8dqg056pqjye"));
        assertEquals("bücher", Punycode.decode("bcher-kva"));
        assertEquals("plain", Punycode.decode(Punycode.encode("plain")));
        assertEquals("façade", Punycode.decode(Punycode.encode("façade")));
    }

    @Test
    public void brokenInputIsRefused() {
        // a number cut off before its last digit, a non-ASCII letter before the delimiter, a digit out of range
        assertThrows(ChatException.class, () -> Punycode.decode("bcher-kv"));
        assertThrows(ChatException.class, () -> Punycode.decode("bü-kva"));
        assertThrows(ChatException.class, () -> Punycode.decode("bcher-{"));
    }

    @Test
    public void upperCaseOrCharBelowDigitsIsRefused() {
        // not digits of the encoding: the explain page then keeps the link's word as it is
        assertThrows(ChatException.class, () -> Punycode.decode("Apple"));
        assertThrows(ChatException.class, () -> Punycode.decode("bcher-kv+"));
    }
}
