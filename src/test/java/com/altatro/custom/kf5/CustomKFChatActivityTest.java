/*
 * Drives the support chat screen under Robolectric: it starts the activity and polls the main
 * looper until the connection attempt posts a toast, then hands the same screen a batch of
 * received messages and checks which of them reach the list adapter and in what order. Last, it
 * clicks the suggestion link and reads the started intent's component. The steps share one live
 * activity, so their order matters: the message check runs on a screen whose connection attempt
 * has already posted its toast.
 */
package com.altatro.custom.kf5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.altatro.R;
import com.altatro.activity.BaseSuggestionActivity;
import com.kf5.sdk.im.entity.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Job: the app's support chat (CustomKFChatActivity): its session opens through SuggestionHelper and
 * the chat then connects (the chat server can't be had: an error toast); received messages older
 * than seven days are left out; the suggestion link opens the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomKFChatActivityTest {

    /**
     * Builds a received chat message with only its type, text and creation time set; the time is
     * in seconds, matching the `now` computed below from currentTimeMillis / 1000.
     */
    private static IMMessage message(String text, long created) {
        IMMessage message = new IMMessage();
        message.setType("chat.msg");
        message.setMessage(text);
        message.setCreated(created);
        return message;
    }

    @Test
    public void sessionConnectsFiltersOldMessagesAndOpensSuggestion() throws Exception {
        CustomKFChatActivity activity = Robolectric.buildActivity(CustomKFChatActivity.class).setup().get();
        // Polls for up to 500 rounds of 10 ms, about 5 s. The sleep gives work on other threads
        // time to post to the main looper, and idle() then runs what was posted. The loop stops as
        // soon as any toast appears.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // With day = 86400 s, "yesterday" is 86400 s old, "week" 518400 s (six days) and "old"
        // 691200 s (eight days), so only "old" passes the seven-day cut. The message with created
        // = 0 is kept.
        long now = System.currentTimeMillis() / 1000;
        long day = 24 * 3600;
        activity.onMessagesReceived(Arrays.asList(message("yesterday", now - day),
                message("old", now - 8 * day), message("undated", 0), message("week", now - 6 * day)));
        // Idles so any adapter update posted to the main looper runs before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter rows = ((ListView) activity.findViewById(R.id.kf5_chat_list)).getAdapter();
        // Three of the four messages remain, in their input order, with the eight-day-old one
        // dropped from the middle.
        assertEquals(3, rows.getCount());
        assertEquals("yesterday", ((IMMessage) rows.getItem(0)).getMessage());
        assertEquals("undated", ((IMMessage) rows.getItem(1)).getMessage());
        assertEquals("week", ((IMMessage) rows.getItem(2)).getMessage());

        activity.findViewById(R.id.tv_open_suggest).performClick();
        // getNextStartedActivity returns the intent the shadow recorded without launching it, so
        // only the target class is checked.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseSuggestionActivity.class.getName(), opened.getComponent().getClassName());
    }
}
