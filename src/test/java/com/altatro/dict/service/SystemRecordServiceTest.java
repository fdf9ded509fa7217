package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.altatro.R;
import com.altatro.dict.voicerecognize.TranscribeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The system-audio record service (SystemRecordService.startRecording / finishRecording / stopRecordingService, as
 * the transcription screen calls them): a recording is refused without a recognizer or with nothing to record, and
 * the service stops itself when no recording runs. (A recording that may start goes on to its foreground
 * notification, whose channel choice runs a hidden getprop command: it stops there.)
 */
@RunWith(RobolectricTestRunner.class)
public class SystemRecordServiceTest {

    /**
     * Only the text and showContentIntent vary; the title, the description and the remaining
     * arguments stay fixed.
     */
    private static SystemRecordService.RecordRequest request(String text, boolean showContentIntent) {
        return new SystemRecordService.RecordRequest(text, null, showContentIntent, null,
                R.string.record_notification_title, R.string.record_notification_desc_default, false, false);
    }

    @Test
    public void refusesWithoutRecognizerOrWithNothingToRecord() {
        SystemRecordService service = Robolectric.buildService(SystemRecordService.class).create().get();

        // With no recognizer set, the start is refused with the record_busy toast.
        assertFalse(service.startRecording(request("hello", true)));
        assertEquals(service.getString(R.string.record_busy), ShadowToast.getTextOfLatestToast());

        service.setRecognizer(new TranscribeSession());
        // With a recognizer but null text, the start is refused with record_start_failed.
        assertFalse(service.startRecording(request(null, true)));
        assertEquals(service.getString(R.string.record_start_failed), ShadowToast.getTextOfLatestToast());

        // The toast is reset so that the next assertion sees a new toast, not the identical one
        // just shown.
        ShadowToast.reset();
        // Text without a content intent is refused in the same way.
        assertFalse(service.startRecording(request("hello", false)));
        assertEquals(service.getString(R.string.record_start_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(service.isRecording());
        // A refused start never reaches the foreground notification.
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void serviceStopsWhenNoRecordingRuns() {
        SystemRecordService service = Robolectric.buildService(SystemRecordService.class).create().get();
        TranscribeSession session = new TranscribeSession();
        service.setRecognizer(session);
        // Finishing while nothing records leaves the service idle and does not throw.
        service.finishRecording(false);
        assertFalse(service.isRecording());

        service.stopRecordingService();
        // Stopping both stops the service and takes it out of the foreground.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
