package com.altatro.tiku.provider;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The question bank's provider starts; its table names and SQL are hidden strings (empty), so a query reaches the
 * database and comes back empty-handed (null) instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TikuContentProviderTest {

    @Test
    public void aQueryOnTheHiddenSchemaYieldsNull() {
        // The authority given here is the one used in the query URI below.
        TikuContentProvider provider = Robolectric.setupContentProvider(TikuContentProvider.class, "com.altatro.dict");

        // A query on the bare authority with no projection, selection or order answers null.
        assertNull(provider.query(Uri.parse("content://com.altatro.dict/"), null, null, null, null));
    }
}
