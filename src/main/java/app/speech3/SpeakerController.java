/*
 * Singleton that routes call audio between the speakerphone and the earpiece through AudioManager,
 * and persists two boolean settings in one private SharedPreferences file. The speakerOn flag
 * records the current route, and the two switch methods skip work when the requested route is
 * already active. The getters read saved values with fixed defaults, and the save methods write
 * them with apply, which updates memory at once and writes to disk in the background.
 */
package app.speech3;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.altatro.dict.util.JniApi;

import app.callback.BaseStrings;
import app.codec.Decryptor;
import app.env.EnvironmentCheck;

public class SpeakerController {

    private AudioManager audioManager;
    /**
     * Starts true, so useSpeaker does nothing until useEarpiece has run at least once.
     */
    volatile boolean speakerOn = true;
    /**
     * Created once, when the class is first loaded, from the application context returned by
     * JniApi.
     */
    private static SharedPreferences prefs = JniApi.getAppContext().
            getSharedPreferences(Decryptor.decrypt(new byte[]{},
            new byte[]{}), Context.MODE_PRIVATE);
    private static SpeakerController instance;

    private SpeakerController() {
        audioManager = (AudioManager) JniApi.getAppContext()
                .getSystemService(Decryptor.decrypt(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Creates the instance on first call; the AudioManager is fetched only once, in the
     * constructor.
     */
    public static SpeakerController getInstance() {
        if (instance == null) {
            instance = new SpeakerController();
        }
        return instance;
    }

    public void useEarpiece() {
        if (!speakerOn)
            return;
        speakerOn = false;
        // Turns the speakerphone off before switching to communication mode.
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public void useSpeaker() {
        if (speakerOn)
            return;
        speakerOn = true;
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    public boolean getSavedFlag() {
        return prefs.getBoolean(BaseStrings.earpieceValue, false);
    }

    public boolean getSpeakerSetting() {
        // Default used only when no value is saved: the negation of the EnvironmentCheck result.
        boolean e = !EnvironmentCheck.hasMarkerStringE(JniApi.getAppContext());
        return prefs.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), e);
    }

    public void saveSpeakerSetting(boolean enabled) {
        prefs.edit()
                .putBoolean(
                        Decryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        enabled)
                .apply();
    }

    public void saveFlag(boolean flag) {
        prefs.edit().putBoolean(BaseStrings.earpieceValue, flag).apply();
    }
}
