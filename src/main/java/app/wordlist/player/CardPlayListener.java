package app.wordlist.player;

import wordcard.WordCard;

public interface CardPlayListener {

    void onPlayStarted();

    void onPlayStopped();

    void onCardSelected(WordCard card);

    void onCardSwitched(int item);
}
