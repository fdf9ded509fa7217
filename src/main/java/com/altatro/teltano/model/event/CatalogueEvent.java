/*
 * Wraps a callback so a catalogue list and its book id can be handed back to whoever created the
 * event, and getCatalogues forwards both arguments unchanged.
 */
package com.altatro.teltano.model.event;

import com.altatro.teltano.model.Catalogue;

import java.util.ArrayList;

import annotation.NonNull;

public class CatalogueEvent {

    public interface CatalogueEventCallback {
        void onGetCatalogues(@NonNull ArrayList<Catalogue> catalogueList, @NonNull String bookId);
    }

    private final CatalogueEventCallback callback;

    public CatalogueEvent(CatalogueEventCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing when the event was built with a null callback.
     */
    public void getCatalogues(@NonNull ArrayList<Catalogue> catalogueList, String bookId) {
        if (callback != null) {
            callback.onGetCatalogues(catalogueList, bookId);
        }
    }

}
