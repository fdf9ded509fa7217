package com.altatro.topics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the user list's follow button after a follow or unfollow request answers (FollowCallback / UnfollowCallback
 * and their result tasks): a failure puts the button back and says so, a success leaves it, and a row that has moved
 * on to another user is left alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowCallbackTest {

    /** A row on screen (its button's posts run once it is attached), its holder not bound to a list. */
    private View row() {
        // Each case gets its own activity and row, so no state carries from one case to the next.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme must be set before inflate runs, because views already built don't pick up a
        // theme set later.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        View item = LayoutInflater.from(activity).inflate(R.layout.user_list_fragment_item, null);
        // The holder is created only for its side effect. The cases read it back from the button's
        // tag.
        new UserListFragment.UserViewHolder(item);
        // Attaching the row lets the button's posted updates run when the main looper is idled.
        activity.setContentView(item);
        return item.findViewById(R.id.select);
    }

    private String label(View select) {
        return ((TextView) select.findViewById(R.id.select_text)).getText().toString();
    }

    @Test
    public void failedRequestsPutTheButtonBackSuccessAndMovedRowsDoNot() {
        Context app = RuntimeEnvironment.getApplication();
        // NO_POSITION (-1) is also what an unbound holder reports. A callback given it therefore
        // treats the row as still showing the tapped user.
        int unbound = RecyclerView.NO_POSITION;

        // A follow that fails: the button, shown followed at the tap, reads "follow" again, with a toast.
        View follow = row();
        ((UserListFragment.UserViewHolder) follow.getTag()).setFollowedState();
        // onResult posts its change, so the looper is idled before the label and toast are
        // checked.
        new FollowCallback(new UserListFragment(), follow, unbound).onResult(false, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.tofollow), label(follow));
        assertEquals(app.getString(R.string.topic_operation), ShadowToast.getTextOfLatestToast());

        // An unfollow that fails: back to "followed".
        ShadowToast.reset();
        // Toasts were reset just above, so the toast checked below can only come from this case.
        View unfollow = row();
        ((UserListFragment.UserViewHolder) unfollow.getTag()).setUnfollowedState();
        new UnfollowCallback(new UserListFragment(), unfollow, unbound).onResult(false, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.isfollow), label(unfollow));
        assertEquals(app.getString(R.string.topic_operation), ShadowToast.getTextOfLatestToast());

        // A follow that succeeds keeps the state set at the tap; nothing is said.
        ShadowToast.reset();
        View done = row();
        ((UserListFragment.UserViewHolder) done.getTag()).setFollowedState();
        new FollowCallback(new UserListFragment(), done, unbound).onResult(true, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.isfollow), label(done));
        assertNull(ShadowToast.getLatestToast());

        // The row was tapped at position 4 and now shows another row: a failure leaves it alone.
        View moved = row();
        ((UserListFragment.UserViewHolder) moved.getTag()).setFollowedState();
        // The callback was given position 4 but the holder reports NO_POSITION. The mismatch marks
        // the row as moved, so neither the label nor a toast may change.
        new FollowCallback(new UserListFragment(), moved, 4).onResult(false, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.isfollow), label(moved));
        assertNull(ShadowToast.getLatestToast());
    }
}
