package app.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.altatro.topics.io.entities.UserSampleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A follow list that the system recreates from its saved state still knows whose list it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowListFragmentTest {

    @Test
    public void aRecreatedListKeepsItsUser() {
        UserSampleInfo user = new UserSampleInfo();
        user.userId = "u1";
        FollowListFragment shown = new FollowListFragment();
        shown.setUser(user);
        Bundle state = new Bundle();
        shown.onSaveInstanceState(state);

        FollowListFragment recreated = new FollowListFragment();
        try {
            recreated.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, state);
            fail("the list's request is native");
        } catch (UnsatisfiedLinkError expected) {
            // the user's list is asked for, not a NullPointerException on a missing user
            assertEquals("getInstance", expected.getStackTrace()[0].getMethodName());
        }
    }
}
