/*
 * Captures a service, a downstream callback, two flags and a list, so that a later boolean result
 * can be handed, together with that state, to WordCardPlayService.onReciteCardsLoaded. onResult
 * adds no logic of its own. It passes the final captured values in constructor order, followed by
 * success and message.
 */
package app.service;

import com.altatro.dict.service.WordCardPlayService;
import com.altatro.io.http.BooleanCallback;

import java.util.List;

public final class WordCardPlayCallback implements BooleanCallback {
    public final WordCardPlayService service;
    public final BooleanCallback callback;
    public final boolean forceReload;
    public final List list;
    public final boolean keepOpen;

    public WordCardPlayCallback(WordCardPlayService service, BooleanCallback callback, boolean forceReload, List list, boolean keepOpen) {
        this.service = service;
        this.callback = callback;
        this.forceReload = forceReload;
        this.list = list;
        this.keepOpen = keepOpen;
    }

    @Override
    public final void onResult(boolean success, String message) {
        WordCardPlayService.onReciteCardsLoaded(
                service, callback, forceReload, list, keepOpen,
                success, message
        );
    }
}
