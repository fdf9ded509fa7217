package listener;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

/** Gives the card's UK speaker back its colour once the UK voice has played (CardWordSectionView.playUkVoice). */
public final class UkVoiceListener implements BooleanCallback {
    private final CardWordSectionView view;
    private final int color;

    public UkVoiceListener(CardWordSectionView view, int color) {
        this.view = view;
        this.color = color;
    }

    @Override
    public void onResult(boolean success, String message) {
        // Passes success and message on unchanged, so tintUkVoice also sees failures; the colour
        // is fixed at construction.
        CardWordSectionView.tintUkVoice(view, color, success, message);
    }
}
