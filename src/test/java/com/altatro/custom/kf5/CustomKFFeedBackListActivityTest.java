/*
 * Runs the ticket list activity under Robolectric with a local store that already holds comment id
 * 10 as seen for ticket 1. The test then feeds pages by hand through onRequestersLoaded and sends
 * the REFRESH and UPDATE broadcasts through the application. A toast is taken as the sign that a
 * page was requested, and the page number is read from the toast text. Row state is checked
 * through the list's adapter count, the reminder view and each row's update mark.
 */
package com.altatro.custom.kf5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.db.do_;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Job: the support ticket list (CustomKFFeedBackListActivity): loaded pages replace or extend the
 * list, the REFRESH broadcast asks for page 1 again, the UPDATE broadcast moves a ticket's latest
 * comment id, and a row click opens the ticket and clears its update mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomKFFeedBackListActivityTest {

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s in all), and drains the main looper each round
     * so that posted work can run. The final assert fails if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Every ticket gets status 2, the value the row click later expects in the opened intent's
     * status extra.
     */
    private static Requester ticket(int id, String title, int lastCommentId) {
        Requester requester = new Requester();
        requester.setId(id);
        requester.setTitle(title);
        requester.setStatus(2);
        requester.setLast_comment_id(lastCommentId);
        return requester;
    }

    @Test
    public void pagesBroadcastsAndRowClick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Message seen = new Message();
        seen.setId("1");
        seen.setLastCommentId("10");
        // Ticket 1 is loaded below with latest comment id 11, which is newer than the stored 10,
        // and the test expects its update mark to be visible.
        do_ store = new do_(app);
        store.saveMessage(seen);

        CustomKFFeedBackListActivity activity =
                Robolectric.buildActivity(CustomKFFeedBackListActivity.class).setup().get();
        // Waits until setup has produced a toast before any page is fed in by hand.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        ListView list = activity.findViewById(R.id.kf5_look_feed_back_listview);
        View reminder = activity.findViewById(R.id.kf5_look_feed_back_reminder_tv);

        // From page 1 the result replaces the list; a later page is appended.
        Requester first = ticket(1, "Crash", 11);
        activity.onRequestersLoaded(2, Collections.singletonList(first));
        activity.onRequestersLoaded(3, Arrays.asList(ticket(2, "Sync", 20)));
        // The adapter count includes two rows besides the tickets, so 2 is subtracted. Page 2 is
        // appended to the empty list and page 3 to that, which leaves two tickets.
        assertEquals(2, list.getAdapter().getCount() - 2);
        assertEquals(View.GONE, reminder.getVisibility());

        // REFRESH: about a second later page 1 is asked for, and its empty result empties the list.
        ShadowToast.reset();
        app.sendBroadcast(new Intent("com.kf5sdk.ticket.REFRESH"));
        // Moves the main looper clock 1.1 s ahead, past the delay before the refresh request is
        // made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("page=1"));
        // An empty page 1 clears the list, so the reminder text turns visible.
        activity.onRequestersLoaded(1, Collections.emptyList());
        assertEquals(0, list.getAdapter().getCount() - 2);
        assertEquals(View.VISIBLE, reminder.getVisibility());

        // UPDATE moves the ticket's latest comment id; an id of 0 is ignored.
        activity.onRequestersLoaded(1, Arrays.asList(first, ticket(2, "Sync", 20)));
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only visible children, so the first visible position is subtracted
        // from position 1. Position 1 holds the first ticket, which follows the leading extra row.
        View row = list.getChildAt(1 - list.getFirstVisiblePosition());
        View mark = row.findViewById(R.id.kf5_look_feed_back_listen_update);
        assertEquals(View.VISIBLE, mark.getVisibility());
        app.sendBroadcast(new Intent("com.kf5sdk.ticket.UPDATE").putExtra("id", 1).putExtra("last_comment_id", 12));
        // The id-0 update is sent after the id-12 one, so the later check for 12 shows that the 0
        // was ignored and did not overwrite it.
        app.sendBroadcast(new Intent("com.kf5sdk.ticket.UPDATE").putExtra("id", 1).putExtra("last_comment_id", 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast changes the same Requester object that was passed in, so the new id is
        // read from first.
        assertEquals(12, first.getLast_comment_id());

        // A row click opens that ticket, hides its mark and records the comment id as seen.
        list.performItemClick(row, 1, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("id", 0));
        assertEquals("Crash", opened.getStringExtra("title"));
        assertEquals(2, opened.getIntExtra("status", 0));
        assertEquals(View.INVISIBLE, mark.getVisibility());
        // The seen id in the store has moved from 10 to 12, the id set by the UPDATE broadcast.
        assertEquals("12", store.getLastCommentId("1"));
        store.closeDb();
    }
}
