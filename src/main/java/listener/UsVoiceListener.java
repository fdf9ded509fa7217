package listener;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

/** Gives the card's US speaker back its colour once the US voice has played (CardWordSectionView.playUsVoice). */
public final class UsVoiceListener implements BooleanCallback {
    private final CardWordSectionView view;
    private final int color;

    public UsVoiceListener(CardWordSectionView view, int color) {
        this.view = view;
        this.color = color;
    }

    @Override
    public void onResult(boolean success, String message) {
        // Passes success and message on unchanged, so tintUsVoice also sees failures; the colour
        // is fixed at construction.
        CardWordSectionView.tintUsVoice(view, color, success, message);
    }
}
