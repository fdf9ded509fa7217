/*
 * Base for Couchbase Lite entities that keep their fields in an in-memory property map and write
 * that map to a Document. Constructors seed the type and owner keys. Setters go through
 * setProperty, which marks the object dirty, and typed getters convert numbers that came back from
 * JSON. save either attaches a new document under source_doc_id or the subclass id, or merges the
 * map into an attached document and writes only on change. update pushes the map through a
 * DocumentUpdater and needs a document already attached.
 */
package com.altatro.recite.support.entities;

import android.os.Parcelable;
import android.text.TextUtils;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.UnsavedRevision;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.ValueUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractDocument implements Parcelable {
    private Document mDocument;
    private Map<String, Object> mProperties;
    /**
     * Set by setProperty; nothing in this class clears it, not even a save.
     */
    private boolean mDirty;

    protected static class BaseProperty {
        public static final String S_DOC_ID = "source_doc_id";
        public static final String C_OWNER = "owner";
        public static final String TYPE = "type";
    }

    public void setDocId(String doc_id) {
        setProperty(BaseProperty.S_DOC_ID, doc_id);
    }

    public String getDocId() {
        return getPropertyAsString(BaseProperty.S_DOC_ID);
    }

    public void setOwner(String owner) {
        setProperty(BaseProperty.C_OWNER, owner);
    }

    /**
     * getDocumentType runs here before subclass fields are initialized; the subclasses here return
     * static constants from it.
     */
    protected AbstractDocument() {
        mProperties = new HashMap<String, Object>();
        mProperties.put(BaseProperty.TYPE, getDocumentType());
        mProperties.put(BaseProperty.C_OWNER, AppPrefs.getUserId());
    }

    /**
     * With a null document the map stays null and neither type nor owner is set.
     */
    protected AbstractDocument(Document document) {
        mDocument = document;

        if (mDocument != null) {
            mProperties = new HashMap<String, Object>();
            mProperties.put(BaseProperty.TYPE, getDocumentType());
            if (!mProperties.containsKey(BaseProperty.C_OWNER)) {
                mProperties.put(BaseProperty.C_OWNER, AppPrefs.getUserId());
            }
            // Stored properties are copied after type and owner, so stored values win; if reading
            // them throws, only the two seeded keys remain.
            try {
                if (ValueUtils.isNotEmpty(mDocument.getProperties())) {
                    mProperties.putAll(mDocument.getProperties());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPersisted() {
        return mDocument != null && mDocument.getId() != null;
    }

    protected abstract String getDocumentType();

    /**
     * 获取文档ID.
     */
    public abstract String getDocumentUniqueId();

    public final void save(Database database) {
        save(database, null);
    }

    public final void update() {
        update(null);
    }

    /**
     * onBeforeSave receives the live map, so any key the listener adds or changes is part of what
     * gets written.
     */
    public final void save(Database database, OnDocumentPersistenceListener listener) {

        try {
            if (listener != null) {
                listener.onBeforeSave(mProperties);
            }
            // The null check comes first because getPropertyAsString turns a missing key into the
            // text "null", which TextUtils.isEmpty does not flag. For example, no source_doc_id
            // gives getDocumentUniqueId(), while source_doc_id "abc" gives "abc".
            String docId = mProperties.get(BaseProperty.S_DOC_ID) == null || TextUtils.isEmpty(getDocId()) ? getDocumentUniqueId() : getDocId();
            // First save: the document is fetched or created under docId, and the whole map
            // becomes its first new revision.
            if (mDocument == null) {
                mDocument = database.getDocument(docId);
                UnsavedRevision unsavedRevision = mDocument.createRevision();
                unsavedRevision.setUserProperties(mProperties);
                unsavedRevision.save();
            } else {
                Map<String, Object> properties = new HashMap<String, Object>();
                properties.putAll(mDocument.getProperties());
                boolean needSave = false;
                for (Map.Entry<String, Object> entry : mProperties.entrySet()) {
                    // Merge: a key counts as changed when it is new or its value is not equal; no
                    // change means no write.
                    if (properties.containsKey(entry.getKey())) {
                        // The comparison is null-safe: a stored null differs only from a non-null
                        // value. Equality also depends on type, so a stored Integer 5 compared
                        // with a Long 5 counts as a change.
                        if (properties.get(entry.getKey()) == null ? entry.getValue() != null : !properties.get(entry.getKey()).equals(entry.getValue())) {
                            properties.put(entry.getKey(), entry.getValue());
                            needSave = true;
                        }
                    } else {
                        properties.put(entry.getKey(), entry.getValue());
                        needSave = true;
                    }
                }
                if (needSave) {
                    try {
                        // The merged map is written through putProperties. The document is then
                        // fetched again by docId, and a further revision sets its user properties
                        // to mProperties alone.
                        mDocument.putProperties(properties);
                        mDocument = database.getDocument(docId);
                        UnsavedRevision unsavedRevision = mDocument.createRevision();
                        unsavedRevision.setUserProperties(mProperties);
                        unsavedRevision.save();
                        if (mDocument!=null && TextUtils.isEmpty(mDocument.getId())){
                            mDocument.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (listener != null) {
                listener.onAfterSave(mDocument);
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs mDocument to be set, either by the Document constructor or by an earlier save. The
     * updater replaces the user properties with the map and returns true so that the revision is
     * saved.
     */
    public final void update(OnDocumentPersistenceListener listener) {
        if (listener != null) {
            listener.onBeforeSave(mProperties);
        }

        try {
        mDocument.update(new Document.DocumentUpdater() {
            public boolean update(UnsavedRevision unsavedRevision) {
                try {
                    unsavedRevision.setUserProperties(mProperties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onAfterSave(mDocument);
        }
    }

    public String getId() {
        return mDocument != null ? mDocument.getId() : null;
    }

    /**
     * A missing key gives 0; a stored value that is not an Integer makes the cast throw.
     */
    public int getPropertyAsInt(String name) {
        Integer value = getPropertyAsInteger(name);
        return value != null ? value : 0;
    }

    public Integer getPropertyAsInteger(String name) {
        return (Integer) mProperties.get(name);
    }

    public String getPropertyAsString(String name) {
        // When ValueUtils.isNotEmpty rejects the map the result is null. Other values go through
        // String.valueOf, so 12 becomes "12" and a missing key becomes the text "null".
        return !ValueUtils.isNotEmpty(mProperties) ? null : (mProperties.get(name) instanceof String ? (String) mProperties.get(name) : String.valueOf(mProperties.get(name)));
    }

    public boolean getPropertyAsBool(String name) {
        Boolean value = getPropertyAsBoolean(name);
        return value != null && value ? true : false;
    }

    public Boolean getPropertyAsBoolean(String name) {
        return (Boolean) mProperties.get(name);
    }

    public long getPropertyAsLong(String name) {
        Long value = getPropertyAsLongs(name);
        return value != null ? value : 0;
    }

    /**
     * Numbers loaded from JSON can arrive as Integer or Double, so both are converted: 7 gives 7L
     * and 3.9 is truncated to 3L. Anything else is cast to Long, and a missing key gives null.
     */
    public Long getPropertyAsLongs(String name) {
        Object obj = mProperties.get(name);

        if (obj instanceof Integer) {
            return Long.valueOf((Integer) obj);
        } else if (obj instanceof Double) {
            return ((Double) obj).longValue();
        } else {
            return (Long) mProperties.get(name);
        }
    }

    public float getPropertyAsFloat(String name) {
        Float value = getPropertyAsFloats(name);
        return value != null ? value : 0;
    }

    /**
     * Same conversion for float: Integer 3 gives 3.0f and Double 2.5 gives 2.5f.
     */
    public Float getPropertyAsFloats(String name) {
        Object obj = mProperties.get(name);

        if (obj instanceof Integer) {
            return Float.valueOf((Integer) obj);
        } else if (obj instanceof Double) {
            return ((Double) obj).floatValue();
        } else {
            return (Float) mProperties.get(name);
        }
    }

    public void setProperty(String name, Object value) {
        mProperties.put(name, value);
        mDirty = true;
    }

    /**
     * Returns the live map; writes through it change what gets saved but leave the dirty flag
     * unchanged.
     */
    public Map<String, Object> getProperties() {
        return mProperties;
    }

    public Document getDocument() {
        return mDocument;
    }

    public boolean isDirty() {
        return mDirty;
    }

    public interface OnDocumentPersistenceListener {
        public void onBeforeSave(Map<String, Object> properties);

        public void onAfterSave(Document savedDocument);
    }
}
