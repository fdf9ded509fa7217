/*
 * Keeps HTTP cookies in a TreeSet ordered by CookieIdentityComparator, which compares name, domain
 * and path, so one identity is held at most once. Every method that touches the set synchronizes
 * on the store. Adding a cookie replaces any stored cookie with the same identity, and an expired
 * cookie only removes the match. getCookies returns a copied list, so callers can iterate it while
 * other threads change the store.
 */
package org.apache.http.impl.client.trunk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.apache.http.annotation.GuardedBy;
import org.apache.http.annotation.ThreadSafe;
import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieIdentityComparator;

@ThreadSafe
public class BasicCookieStore implements CookieStore, Serializable {
    private static final long serialVersionUID = -7581093305228232025L;

    @GuardedBy("this")
    private final TreeSet cookies = new TreeSet(new CookieIdentityComparator());

    public synchronized void addCookie(Cookie cookie) {
        if (cookie != null) {
            // TreeSet.add keeps an existing equal element, so the old cookie must be removed first
            // for the new one to win.
            this.cookies.remove(cookie);
            if (!cookie.isExpired(new Date())) {
                this.cookies.add(cookie);
            }
        }
    }

    public synchronized void addCookies(Cookie[] cookieArr) {
        int i = 0;
        // The lock is already held; re-entering it is harmless, and null entries are skipped
        // inside addCookie.
        synchronized (this) {
            if (cookieArr != null) {
                int length = cookieArr.length;
                while (i < length) {
                    addCookie(cookieArr[i]);
                    i++;
                }
            }
        }
    }

    @Override // org.apache.http.client.CookieStore
    public synchronized List getCookies() {
        return new ArrayList(this.cookies);
    }

    /**
     * Returns true when at least one cookie expired by date was dropped; a null date removes
     * nothing.
     */
    public synchronized boolean clearExpired(Date date) {
        boolean removed;
        removed = false;
        if (date != null) {
            Iterator it = this.cookies.iterator();
            while (it.hasNext()) {
                if (((Cookie) it.next()).isExpired(date)) {
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    it.remove();
                    removed = true;
                }
            }
        }
        return removed;
    }

    @Override // org.apache.http.client.CookieStore
    public synchronized void clear() {
        this.cookies.clear();
    }

    public final synchronized String toString() {
        return this.cookies.toString();
    }
}
