/*
 * Subclasses AbstractDocument with a fixed type and id and backs it with an anonymous Couchbase
 * Lite Document. That document's stored properties hold a null note, and its putProperties only
 * records what it is given. A Database whose getDocument logs each requested id and returns null
 * completes the setup. Saving after setProperty must write the new value and look up only the
 * entry's own id.
 */
package com.altatro.recite.support.entities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.altatro.recite.util.AppPrefs;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.SavedRevision;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job: saving a recite document (AbstractDocument.save): a change is merged over the stored properties and written
 * under the document's own id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractDocumentTest {

    /**
     * Entry supplies only what AbstractDocument requires; writeToParcel is left empty because this
     * test never parcels it.
     */
    private static final class Entry extends AbstractDocument {
        Entry(Document document) {
            super(document);
        }

        @Override
        protected String getDocumentType() {
            return "entry";
        }

        @Override
        public String getDocumentUniqueId() {
            return "entry-1";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void aChangeOverAStoredNullIsWrittenUnderTheDocumentsOwnId() {
        AppPrefs.init(RuntimeEnvironment.getApplication()); // as the recite application's start does
        Map<String, Object> stored = new HashMap<>();
        // The key is present with a null value, so the new value has to replace a stored null.
        stored.put("note", null);
        Map<String, Object> written = new HashMap<>();
        // The document gets a null database, and only its two overridden methods are meant to be
        // reached.
        Document document = new Document(null, "entry-1") {
            @Override
            public Map<String, Object> getProperties() {
                return stored;
            }

            @Override
            public SavedRevision putProperties(Map<String, Object> properties) {
                written.putAll(properties);
                // Returns null; the test checks the written map, not a revision.
                return null;
            }
        };
        List<String> asked = new ArrayList<>();
        Database database = new Database(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath(),
                "entries", null, false) {
            // Records each requested id and returns null, so the test can see which ids save
            // looked up.
            @Override
            public Document getDocument(String id) {
                asked.add(id);
                return null;
            }
        };

        Entry entry = new Entry(document);
        entry.setProperty("note", "read");
        entry.save(database);

        assertEquals("read", written.get("note"));
        // Exactly one lookup was made, for entry-1, the id that getDocumentUniqueId returns.
        assertEquals(List.of("entry-1"), asked);
    }
}
