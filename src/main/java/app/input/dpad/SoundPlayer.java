/*
 * Holds one shared SoundPool for short interface sounds. init builds it with sonification
 * attributes and room for 10 concurrent streams, loads two raw sounds and stores the returned
 * sound ids in static fields of ReciteLearningActivity. play fires a sound id, and release frees
 * the pool.
 */
package app.input.dpad;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.altatro.dict.R;
import com.altatro.recite.ui.ReciteLearningActivity;

public class SoundPlayer {
    public static SoundPool soundPool;


    public static void release() {
        // Exceptions, including the one from calling before init, are printed rather than thrown,
        // and the field is cleared either way.
        try {
            soundPool.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        soundPool = null;
    }
    public static void init(Context context) {
            AudioAttributes audioAttr = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttr).build();
            ReciteLearningActivity.sessionCount = soundPool.load(context, R.raw.rawIdTwo, 1);
            ReciteLearningActivity.sessionCounter = soundPool.load(context, R.raw.rawIdThree, 1);
    }
    public static void play(int soundID) {
        try {
            // Plays with left and right volume 0.6, priority 1, loop 0 so it sounds once, and rate
            // 1; failures are only printed.
            soundPool.play(soundID, 0.6f, 0.6f, 1, 0, 1);
        }catch (Exception e){
            e.printStackTrace();
        }

    }



}
