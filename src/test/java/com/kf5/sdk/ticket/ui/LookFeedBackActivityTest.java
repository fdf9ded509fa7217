/*
 * Launches the ticket list and, after the toast from its first load, feeds pages in through
 * onRequestersLoaded and simulates scrolling to the end. Each load records the page number it
 * names. The next end-of-list scroll requests that page, seen through a toast containing "page=2".
 * When the number means no page, nothing is requested and the footer shows the no-data text. A row
 * click starts the ticket details screen with that ticket's id, title and status as extras.
 */
package com.kf5.sdk.ticket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.RefreshListView;
import com.kf5.sdk.ticket.entity.Requester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Job: the kf5 ticket list (LookFeedBackActivity): scrolling to the end asks for the next page only
 * while the last load named one (-100, 0 and 1 mean none: the footer says so), and a row click opens
 * that ticket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LookFeedBackActivityTest {

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each round, so background
     * work gets about 5 seconds to post its result. It fails the test if the condition still does
     * not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Gives every ticket status 3 so the opened intent's status extra can be told apart from the
     * default 0.
     */
    private static Requester ticket(int id, String title) {
        Requester requester = new Requester();
        requester.setId(id);
        requester.setTitle(title);
        requester.setStatus(3);
        return requester;
    }

    @Test
    public void loadMoreOnlyWhileAPageIsLeftAndRowOpensTicket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LookFeedBackActivity activity = Robolectric.buildActivity(LookFeedBackActivity.class).setup().get();
        // Waiting for the first load's toast lets that load finish before the test sets the list's
        // contents itself.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        RefreshListView list = activity.findViewById(R.id.refresh_list);

        // The first argument is the page to load next; 2 means another page exists.
        activity.onRequestersLoaded(2, Arrays.asList(ticket(1, "Crash"), ticket(2, "Sync")));
        ShadowToast.reset();
        // Four visible items of four in total: two tickets plus the header and footer. The last
        // item is therefore visible, and the idle scroll state triggers the load.
        list.onScroll(list, 0, 4, 4);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("page=2"));

        // Page 2 appends; the page it names (1) leaves nothing more to load.
        activity.onRequestersLoaded(1, Collections.singletonList(ticket(3, "Login")));
        // The count minus the header and footer gives three tickets, so page 2 was appended, not
        // swapped in.
        assertEquals(3, list.getAdapter().getCount() - 2);
        ShadowToast.reset();
        list.onScroll(list, 0, 5, 5);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // With no request expected, the test idles, waits 100 ms and idles again. This gives any
        // stray request time to show its toast before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        TextView tips = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)
                .findViewById(R.id.kf5_footer_tips);
        assertEquals(app.getString(R.string.kf5_no_data), tips.getText().toString());

        // Position 3 is the third ticket because position 0 is the header.
        list.performItemClick(null, 3, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("id", 0));
        assertEquals("Login", opened.getStringExtra("title"));
        assertEquals(3, opened.getIntExtra("status", 0));
    }
}
