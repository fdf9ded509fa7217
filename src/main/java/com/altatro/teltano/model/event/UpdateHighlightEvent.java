/*
 * Represents either a highlight migration or a highlight deletion, fixed by which constructor
 * runs: the migration form carries an annotation and a completion callback, and the deletion form
 * carries only a CFI string.
 */
package com.altatro.teltano.model.event;

import com.altatro.teltano.model.ReaderObsoleteAnnotation;

public class UpdateHighlightEvent {

    public static final int EVENT_MIGRATE_HIGHLIGHT = 1;
    public static final int EVENT_DELETE_HIGHLIGHT = 2;

    private ReaderObsoleteAnnotation annotation;
    private MigrateHighlightCallback callback;
    private String cfi;
    private int eventType;

    public interface MigrateHighlightCallback {
        void onMigrateHighlight(boolean success);
    }

    public static final String UNDEFINDED_CFI = "undefined";
    /**
     * Compares case-sensitively against the literal "undefined"; a null cfi throws
     * NullPointerException rather than returning false.
     */
    public static boolean isCfiValid(String cfi) {
        return !cfi.equals(UNDEFINDED_CFI);
    }

    public UpdateHighlightEvent(ReaderObsoleteAnnotation annotation, MigrateHighlightCallback callback) {
        this.annotation = annotation;
        this.callback = callback;
        this.eventType = EVENT_MIGRATE_HIGHLIGHT;
    }

    public UpdateHighlightEvent(String cfi) {
        this.cfi = cfi;
        this.eventType = EVENT_DELETE_HIGHLIGHT;
    }

    public ReaderObsoleteAnnotation getAnnotation() {
        return annotation;
    }

    public String getCfi() {
        return cfi;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * For deletion events the callback is null, so this call does nothing.
     */
    public void migrateCompleted(boolean success) {
        if (callback != null) {
            callback.onMigrateHighlight(success);
        }
    }

}
