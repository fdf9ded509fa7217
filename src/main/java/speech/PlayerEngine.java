package speech;

import android.media.MediaPlayer;

/**
 * The audio player of the in-app web pages: ActivityUtil plays a page's audio through it and stops it when the
 * page asks (stopPlayer). AudioSessionManager is the page host that a playing page reports to.
 */
public class PlayerEngine {
    private MediaPlayer player;

    /**
     * A released MediaPlayer can't be reused, so it is dropped; a second call then does nothing.
     */
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * The page host's side: its name and title, loading state, full-screen state, back navigation
     * and closing.
     */
    public interface AudioSessionManager {
        String getPageName();

        void setLoading(boolean loading);

        String getPageTitle();

        boolean isFullScreen();

        void setPageTitle(String title);

        boolean canGoBack();

        void onClose();
    }
}
