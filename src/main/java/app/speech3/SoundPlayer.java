/*
 * Plays two short sound effects through one shared SoundPool, which is created on first use. Each
 * effect is wrapped in a lazily built singleton that holds its loaded sound id and volume.
 * Playback goes through playRepeated, which retries on the main thread via a Handler whenever the
 * pool reports failure. replay clears pending retries first, so only one retry chain runs per
 * player.
 */
package app.speech3;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.altatro.dict.R;

public class SoundPlayer {

    private int soundId;
    private float volume = 1.0f;
    private static SoundPool soundPool;

    private static SoundPlayer firstSoundPlayer;
    private static SoundPlayer secondSoundPlayer;

    /**
     * Message code 1 carries the remaining retries in arg1 and plays again with a 50 ms gap.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    playRepeated(msg.arg1, 50);
                    break;
            }
        }
    };

    private SoundPlayer(int soundId) {
        this.soundId = soundId;
    }

    private static void initSoundPool() {
        if (soundPool == null) {
            // Allows up to 10 simultaneous streams on the music audio stream.
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        }
    }

    public static SoundPlayer getFirstSoundPlayer(Context context) {
        if (firstSoundPlayer == null) {
            initSoundPool();
            // SoundPool.load is asynchronous, so an early play can return 0 and then depends on
            // the retry path.
            firstSoundPlayer = new SoundPlayer(soundPool.load(context, R.raw.rawIdTwentyTwo, 1));
        }
        return firstSoundPlayer;
    }

    public static SoundPlayer getSecondSoundPlayer(Context context) {
        if (secondSoundPlayer == null) {
            initSoundPool();
            secondSoundPlayer = new SoundPlayer(soundPool.load(context, R.raw.rawIdTwentyOne, 1));
        }
        return secondSoundPlayer;
    }

    // 播放失败（返回 0）时延迟重试，最多 times 次
    private void playRepeated(int times, int interval) {
        try {
            int streamId = soundPool.play(soundId, volume, volume, 1, 0, 1.0f);
            // With replay's 10, the chain makes at most 11 attempts about 50 ms apart: times
            // counts down from 10 to 0, and once it reaches 0 no further message is posted.
            if (streamId == 0) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = times - 1;
                if (times > 0) {
                    handler.sendMessageDelayed(msg, interval);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playFeedback(Context context, int messageResId) {
        // The volume is set on the shared first player, so later replays of that player also use
        // 0.7.
        getFirstSoundPlayer(context).setVolume(0.7f);
        getFirstSoundPlayer(context).replay();
        // A value of -1 means sound only, with no toast.
        if (messageResId != -1) {
            ToastUtils.showToastResource(context, messageResId, Toast.LENGTH_SHORT);
        }
    }

    public void replay() {
        // Drops pending retries so a new replay restarts the countdown instead of running beside
        // an older chain.
        handler.removeMessages(1);
        playRepeated(10, 50);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
