/*
 * Callbacks for play starting and stopping, a card being selected, and switching by int item.
 */
package app.wordlist.player;

import app.wordcard.WordCardPlayer;

public interface CardPlayListener {

    void onPlayStarted();

    void onPlayStopped();

    void onCardSelected(WordCardPlayer card);

    void onCardSwitched(int item);
}
