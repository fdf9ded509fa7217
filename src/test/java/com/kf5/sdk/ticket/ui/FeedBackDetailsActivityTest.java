/*
 * Runs the ticket screen for ticket 7 under Robolectric. The first test feeds comments and a
 * rating straight into onLoadComments, sends two replies through the bottom bar, waits for both to
 * fail, then resends the first one from the long-press dialog. The second test sends
 * RATING_SUCCESS broadcasts and checks both the badge text and the extras the rating screen is
 * started with. The await helper is used wherever results arrive later on the main looper.
 */
package com.kf5.sdk.ticket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.MessageStatus;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.widgets.FeedBackDetailBottomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Job: the ticket screen (FeedBackDetailsActivity): the comments and rating that a load delivers,
 * a reply shown as sending and then failed (the support server can't be had), the resend offered by
 * a long press on a failed reply past the rating header, and the RATING_SUCCESS broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedBackDetailsActivityTest {

    /**
     * Polls up to 500 times, each time sleeping 10 ms and then idling the main looper, which is
     * about 5 seconds at most. Work posted back to the main thread runs only when the looper is
     * idled. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Comment comment(String content, MessageStatus status) {
        Comment comment = new Comment();
        comment.setContent(content);
        comment.setAuthorName("Ann");
        comment.setMessageStatus(status);
        return comment;
    }

    @Test
    public void replyFailsAndLongPressResendsThatReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedBackDetailsActivity activity = Robolectric.buildActivity(FeedBackDetailsActivity.class,
                new Intent(app, FeedBackDetailsActivity.class).putExtra("id", 7)).setup().get();
        // Waits for the first toast after setup, so the initial load has finished before the test
        // supplies its own comments.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        ListView list = activity.findViewById(R.id.comment_list);

        Requester requester = new Requester();
        // Set by reflection: ratingFlag marks the ticket as rated, and a rating of 2 must show
        // rating_levels[1].
        ReflectionHelpers.setField(requester, "ratingFlag", true);
        ReflectionHelpers.setField(requester, "rating", 2);
        List<Comment> loaded = new ArrayList<>();
        loaded.add(comment("hello", MessageStatus.SUCCESS));
        activity.onLoadComments(1, requester, loaded);
        TextView ratingText = activity.findViewById(R.id.rating_text);
        assertEquals(app.getResources().getStringArray(R.array.rating_levels)[1], ratingText.getText().toString());
        // Two items: the rating header at position 0, then the one loaded comment at position 1.
        assertEquals(2, list.getCount());

        FeedBackDetailBottomView bar = (FeedBackDetailBottomView)
                ((android.view.ViewGroup) activity.findViewById(R.id.bottom_layout)).getChildAt(0);
        EditText field = bar.getEditText();
        // The toast is cleared so that the next toast checked comes from this reply.
        ShadowToast.reset();
        field.setText("first");
        // Child 1 of the bar acts as send. The reply must show at once at position 2 with status
        // SENDING and author Ann, and the field must be emptied.
        bar.getChildAt(1).performClick();
        Comment first = (Comment) list.getItemAtPosition(2);
        assertEquals("first", first.getContent());
        assertEquals("Ann", first.getAuthorName());
        assertEquals(MessageStatus.SENDING, first.getMessageStatus());
        assertEquals("", field.getText().toString());
        await(() -> first.getMessageStatus() == MessageStatus.FAILED);
        // The failure toast names the ticket id given in the launching intent.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ticket 7"));

        field.setText("second");
        bar.getChildAt(1).performClick();
        Comment second = (Comment) list.getItemAtPosition(3);
        await(() -> second.getMessageStatus() == MessageStatus.FAILED);

        // The header (position 0) and a delivered comment offer nothing.
        AdapterView.OnItemLongClickListener longClick = list.getOnItemLongClickListener();
        // The listener returns true, consuming the long press, even where it offers no dialog.
        assertTrue(longClick.onItemLongClick(list, null, 0, 0));
        assertTrue(longClick.onItemLongClick(list, null, 1, 1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The first failed reply sits at position 2, past the header.
        longClick.onItemLongClick(list, null, 2, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        ShadowToast.reset();
        // Confirming resends the first reply; the reset just before lets the wait pick up the
        // resend's own toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The resent reply fails again, and the failure lands on that reply.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(MessageStatus.FAILED, first.getMessageStatus());
        assertEquals(MessageStatus.FAILED, second.getMessageStatus());
    }

    @Test
    public void ratingBroadcastUpdatesBadgeAndWhatTheRatingScreenGets() {
        Application app = RuntimeEnvironment.getApplication();
        FeedBackDetailsActivity activity = Robolectric.buildActivity(FeedBackDetailsActivity.class,
                new Intent(app, FeedBackDetailsActivity.class).putExtra("id", 7)).setup().get();
        String[] levels = app.getResources().getStringArray(R.array.rating_levels);
        TextView ratingText = activity.findViewById(R.id.rating_text);

        app.sendBroadcast(new Intent("com.kf5sdk.ticket.RATING_SUCCESS").putExtra("rating", 5)
                .putExtra("rating_content", "great"));
        shadowOf(Looper.getMainLooper()).idle();
        // Rating 5 shows levels[4], and rating 2 showed levels[1], so a rating r maps to
        // rating_levels[r - 1].
        assertEquals(levels[4], ratingText.getText().toString());

        // Out of range: the badge stays, the text is replaced.
        app.sendBroadcast(new Intent("com.kf5sdk.ticket.RATING_SUCCESS").putExtra("rating", 0)
                .putExtra("rating_content", "changed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(levels[4], ratingText.getText().toString());

        // The rating screen is opened with the ticket id, the last in-range rating (5), and the
        // latest text ("changed"), even though that text came with the out-of-range rating.
        activity.findViewById(R.id.rating_layout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RatingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("id", 0));
        assertEquals(5, opened.getIntExtra("rating", 0));
        assertEquals("changed", opened.getStringExtra("rating_content"));
    }
}
