package listener;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

/** Gives the card's read-aloud button back its colour once the word has been read (CardWordSectionView.readAloud). */
public final class ReadAloudListener implements BooleanCallback {
    private final CardWordSectionView view;
    private final int color;

    public ReadAloudListener(CardWordSectionView view, int color) {
        this.view = view;
        this.color = color;
    }

    @Override
    public void onResult(boolean success, String message) {
        // Passes success and message on unchanged, so tintReadAloud also sees failures; the colour
        // is fixed at construction.
        CardWordSectionView.tintReadAloud(view, color, success, message);
    }
}
