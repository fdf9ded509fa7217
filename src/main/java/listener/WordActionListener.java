package listener;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

/** Hands the player screen's answer to a word action back to the card (CardWordSectionView.onWordActionClick). */
public final class WordActionListener implements BooleanCallback {
    private final CardWordSectionView view;

    public WordActionListener(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public void onResult(boolean success, String message) {
        // Passes success and message on unchanged; the card decides what a failed action means.
        CardWordSectionView.onWordActionResult(view, success, message);
    }
}
