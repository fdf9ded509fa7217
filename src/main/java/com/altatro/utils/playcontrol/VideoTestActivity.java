/*
 * Screen for trying out playback by hand. A view click handler plays a remote audio clip through
 * the "audio" keyed VideoPlayer, with a completion toast as its range listener. onCreate starts a
 * remote video with a bracketed start,end subtitle range in the layout's MediaVideoView.
 */
package com.altatro.utils.playcontrol;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.R;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import app.player.VideoPlayer;
import app.speech3.ToastUtils;

public class VideoTestActivity extends AppCompatActivity {

    /**
     * Ignores both counts and shows the same toast each time the range listener fires.
     */
    private void showCompleteToast(int progress, int total) {
        ToastUtils.showToastResource(this, R.string.common_complete, 0);
    }


    public void doTestPlayAudio(View v) {
        // Calling reset and resetRange before play clears any state the shared "audio" player kept
        // from an earlier call.
        VideoPlayer.getInstance("audio").reset().resetRange()
                .setRangeListener(this::showCompleteToast)
                .play("https://api.dict-service.example/api/v2/speech/speakweb?langid=es&txt=QYNYnVlbm8%3d", true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_video);
        MediaVideoView simpleVideoView = (MediaVideoView) findViewById(R.id.simpleVideoView);
        // The retry limit and volume are set on the view's player before playWithSubtitle, so they
        // apply to this playback.
        simpleVideoView.getPlayer().setRetryLimit(3)
                .setVolume(2.0F);

        simpleVideoView.playWithSubtitle(
                "http://static-main.dict-service.example/VideoPool/7ca058b0-a16a-11ea-be73-b5d4044f83d1//data/f9b20fcf-f706-4dec-8a22-6f2b3c44edc0.mp4?_=637279027917250511",
                "[00:01:20,00:01:25]",
                true);


    }

}
