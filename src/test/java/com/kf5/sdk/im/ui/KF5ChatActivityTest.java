package com.kf5.sdk.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job: the kf5 chat screen (KF5ChatActivity): the card it was opened with is sent once when the chat
 * asks for it, and the queue line follows the queue's index and state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KF5ChatActivityTest {

    /** Opens the screen and waits for its connect to fail (no chat server): the error toast. */
    private static KF5ChatActivity open(Intent intent) throws InterruptedException {
        KF5ChatActivity activity = Robolectric.buildActivity(KF5ChatActivity.class, intent).setup().get();
        // Polls for up to 500 × 10 ms = 5 s. Each pass idles the main looper so a toast posted
        // from another thread can appear.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No toast within 5 s means the screen never finished its failed connect.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        return activity;
    }

    @Test
    public void cardExtraIsSentOnceOnStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KF5ChatActivity activity = open(new Intent(app, KF5ChatActivity.class)
                .putExtra(KF5ChatActivity.CARD_MESSAGE_CONTENT, "Order 42"));
        ListAdapter rows = ((ListView) activity.findViewById(R.id.kf5_chat_list)).getAdapter();

        // Any argument other than 0 sends nothing.
        activity.sendCardOnStart(1);
        // Let posted work run before counting rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, rows.getCount());

        // 0 sends the card from the intent extra as a single row.
        activity.sendCardOnStart(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, rows.getCount());
        IMMessage card = (IMMessage) rows.getItem(0);
        assertEquals("card", card.getType());
        assertEquals("Order 42", card.getMessage());
        // The extra is removed once sent, which is why the call below adds nothing.
        assertFalse(activity.getIntent().hasExtra(KF5ChatActivity.CARD_MESSAGE_CONTENT));

        activity.sendCardOnStart(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, rows.getCount());
    }

    @Test
    public void queueLineFollowsIndexAndState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KF5ChatActivity activity = open(new Intent(app, KF5ChatActivity.class));
        ListAdapter rows = ((ListView) activity.findViewById(R.id.kf5_chat_list)).getAdapter();
        TextView title = activity.findViewById(R.id.kf5_chat_title);

        // Index 2 shows place 3; a later index updates the same line; 0 is plain waiting.
        activity.handleQueueIndex(0, "{\"index\":2}");
        // Index 2 is shown as place 3, that is index + 1.
        assertEquals(1, rows.getCount());
        IMMessage line = (IMMessage) rows.getItem(0);
        assertEquals("queue.waiting", line.getType());
        assertEquals(app.getString(R.string.kf5_queue_position, 3), line.getMessage());
        assertEquals(app.getString(R.string.kf5_title_queuing), title.getText().toString());
        activity.handleQueueIndex(0, "{\"index\":0}");
        assertEquals(1, rows.getCount());
        // The same line object is updated in place rather than a new row added.
        assertEquals(app.getString(R.string.kf5_queue_waiting), line.getMessage());
        // Unparsable data keeps the line and the title.
        activity.handleQueueIndex(0, "not json");
        assertEquals(1, rows.getCount());

        // Another state only retitles; state 0 drops the line (no robot: the no-agent title).
        activity.handleQueueState(1);
        assertEquals(1, rows.getCount());
        assertEquals(app.getString(R.string.kf5_title_queue_result), title.getText().toString());
        activity.handleQueueState(0);
        assertEquals(0, rows.getCount());
        assertEquals(app.getString(R.string.kf5_title_no_agent), title.getText().toString());

        // An online agent status adds place index + 1; any other status is a failure notice.
        activity.handleAgentStatus("{\"status\":\"online\",\"index\":0}");
        // Index 0 shows as place 1.
        assertEquals(app.getString(R.string.kf5_queue_position, 1), ((IMMessage) rows.getItem(0)).getMessage());
        activity.handleAgentStatus("{\"status\":\"offline\"}");
        assertEquals(1, rows.getCount());
        // The count stays 1 and row 0 is now a system notice, so the notice takes the queue line's
        // place.
        assertEquals("system", ((IMMessage) rows.getItem(0)).getType());
    }
}
