/*
 * Screen that plays media two ways: through a keyed, shared VideoPlayer and through the
 * MediaVideoView from its layout. onCreate sets up the view's player and starts subtitled playback
 * at once, while doTestPlayAudio prepares the shared player from a clean state and shows a toast
 * each time its segment ends.
 */
package app.player;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.codec.Decryptor;
import app.speech3.ToastUtils;

import com.altatro.R;
import com.altatro.utils.playcontrol.view.MediaVideoView;

public class PlayerActivity extends AppCompatActivity {

    public void doTestPlayAudio(View view) {
        // reset clears any earlier segment, pass count and offset so this run starts fresh; the
        // range callback is raised by VideoPlayer.retry, once per pass that reaches the segment
        // end.
        VideoPlayer.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{})).reset()
                .resetRange()
                .setRangeListener((width, height) -> ToastUtils.showToastResource(PlayerActivity.this, R.string.test_play_toast, Toast.LENGTH_SHORT))
                .play(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        MediaVideoView videoView = findViewById(R.id.video_view);
        // The limit and volume are set on the view's player before playWithSubtitle starts
        // playback.
        videoView.getPlayer().setRetryLimit(3).setVolume(2.0F);
        videoView.playWithSubtitle(Decryptor.decrypt(new byte[]{}, new byte[]{})
        , Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
    }

}
