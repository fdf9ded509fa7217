package com.altatro.dict.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * A file attached to a topic, reply or note: its id (the file name), url, kind, thumbnail and, for a recording,
 * its length in seconds. Handed between screens as an intent extra.
 */
public class CornerAttachment implements Serializable {

    public enum AttachmentType { IMAGE, AUDIO }

    public String id;

    public String url;

    public String type;

    public String thumb;

    public long duration;

    /** The kind named by type ("image", "audio"), or null for another or none. */
    public AttachmentType getEnumType() {
        if (type == null) {
            return null;
        }
        for (AttachmentType t : AttachmentType.values()) {
            if (t.name().equals(type.toUpperCase(Locale.ROOT))) {
                return t;
            }
        }
        return null;
    }
}
