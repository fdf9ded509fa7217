package org.apache.http.impl.client.trunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Test;

/**
 * The cookie store: a cookie of the same name, domain and path replaces the stored one, an expired one only removes
 * it; clearExpired drops what has expired by the given date and tells whether it dropped any.
 */
public class BasicCookieStoreTest {
    private static BasicClientCookie cookie(String name, String value, Date expiry) {
        BasicClientCookie cookie = new BasicClientCookie(name, value);
        cookie.setDomain("example.org");
        cookie.setPath("/");
        cookie.setExpiryDate(expiry);
        return cookie;
    }

    @Test
    public void sameIdentityReplacesAndExpiredRemoves() {
        long now = System.currentTimeMillis();
        BasicCookieStore store = new BasicCookieStore();
        // A cookie with no expiry date never counts as expired.
        store.addCookies(new Cookie[] {cookie("sid", "1", null), cookie("lang", "en", new Date(now + 60_000))});
        // Same name, domain and path as the first "sid", so it replaces it.
        store.addCookie(cookie("sid", "2", null));

        List<?> cookies = store.getCookies();
        assertEquals(2, cookies.size());
        for (Object c : cookies) {
            if (((Cookie) c).getName().equals("sid")) {
                assertEquals("2", ((Cookie) c).getValue());
            }
        }

        // A second in the past: this removes the stored "sid" and is not kept itself.
        store.addCookie(cookie("sid", "3", new Date(now - 1_000)));
        assertEquals(1, store.getCookies().size());
        assertEquals("lang", ((Cookie) store.getCookies().get(0)).getName());

        // "lang" still has a minute to live, so nothing is dropped.
        assertFalse(store.clearExpired(new Date(now)));
        // Two minutes on, "lang" has expired.
        assertTrue(store.clearExpired(new Date(now + 120_000)));
        assertTrue(store.getCookies().isEmpty());
    }
}
