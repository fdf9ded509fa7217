/*
 * Raw ResultCallback, so onResult takes an Object payload; it holds the SaveListener whose static
 * onCardSaved refreshes the card.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.ResultCallback;

public final class SaveResultCallback implements ResultCallback {
    public final SaveListener saveListener;

    static {
        NativeUtil.classes2Ini0(1851);
    }

    public SaveResultCallback(SaveListener l) {
        this.saveListener = l;
    }

    @Override
    public final native void onResult(boolean success, Object data);
}
