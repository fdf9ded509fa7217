/*
 * Places a SoundAmplitudeViewWrapper in a started activity with external storage mounted and the
 * microphone granted. It points the control at a cache file and counts start and stop callbacks
 * through one-element arrays, which the anonymous listener can change. A click on the record
 * button, a repeat click, a click on the wave and a direct stopRecording call are made in that
 * order. After each step the callback counts, the visibility of the button and wave, and the title
 * text are checked.
 */
package com.altatro.tiku.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The exam's spoken-answer control (SoundAmplitudeViewWrapper, on the record-question page): with the microphone
 * granted, a tap starts recording to the page's file and the wave takes the button's place; taps while recording start
 * nothing more; a tap on the wave stops the recording, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundAmplitudeViewWrapperTest {

    @Test
    public void aTapRecordsAndATapOnTheWaveStopsOnce() {
        // Storage is reported mounted before any recording is attempted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The permission is granted before the first tap, so the tap goes straight to recording.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SoundAmplitudeViewWrapper control = new SoundAmplitudeViewWrapper(activity);
        activity.setContentView(control);
        File answer = new File(activity.getCacheDir(), "answer.aac");
        control.setRecordPath(answer.getPath());
        int[] started = {0};
        int[] stopped = {0};
        control.setRecordListener(new SoundAmplitudeViewWrapper.RecordListener() {
            @Override
            public void start() {
                started[0]++;
            }

            @Override
            public void onRecordStop() {
                stopped[0]++;
            }
        });
        View button = control.findViewById(R.id.iv_start_record);
        View wave = control.findViewById(R.id.sound_amplitude);
        TextView title = control.findViewById(R.id.tv_control_title);

        button.performClick();
        assertEquals(1, started[0]);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, wave.getVisibility());
        assertEquals(activity.getString(R.string.tips_click_stop_wave), title.getText().toString());
        // The button is already gone, and a second click starts nothing.
        button.performClick();
        assertEquals(1, started[0]);

        wave.performClick();
        assertEquals(1, stopped[0]);
        // Stopping swaps the views back, showing the button and hiding the wave.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, wave.getVisibility());
        assertEquals("点击开始录音", title.getText().toString());
        control.stopRecording();
        // A direct stopRecording after the wave tap does not call onRecordStop again.
        assertEquals(1, stopped[0]);
    }
}
