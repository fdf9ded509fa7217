/*
 * Drives the credential change fragment inside a bare FragmentActivity under Robolectric. A
 * signed-in state is stored first, then each test opens the fragment in one mode, types into a
 * field, clicks confirm and reads the latest toast. Mode 0 gives the account page and mode 1 the
 * mobile page, as the assertions on visible views show.
 */
package app.settings.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.env.EuApplication;

/** The account and mobile change page (ChangeCredentialFragment): what it shows, and the input it refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeCredentialFragmentTest {
    private FragmentActivity activity;

    @Before
    public void signedIn() throws Exception {
        // Set before the save so the stored account and mobile go into this test application's
        // default preferences, rather than into whatever an earlier test left in the static field.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // "reader01" is the value that the same-account check later compares against. The mobile
        // number is stored empty.
        NativeSettings.save(new JSONObject().put("account", "reader01").put("mobile", ""));
        // setup() takes the activity through create, start and resume, so open() can commit a
        // fragment at once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Adds a fresh fragment to the activity's content view, with the mode in its arguments.
     * commitNow runs the transaction before returning, so getView() is already non-null for the
     * caller.
     */
    private ChangeCredentialFragment open(int mode) {
        ChangeCredentialFragment fragment = new ChangeCredentialFragment();
        Bundle args = new Bundle();
        args.putInt("", mode);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Types the text into the given field, clicks confirm and returns the newest toast's text.
     * Each refusal is expected to surface as a toast.
     */
    private String confirmWith(View root, int input, String text) {
        ((EditText) root.findViewById(input)).setText(text);
        root.findViewById(R.id.confirm_button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theAccountPageShowsTheCurrentAccountAndRefusesEmptySameOrMalformedOnes() {
        View root = open(0).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.account_input).getVisibility());
        assertEquals(activity.getString(R.string.current_account_label) + "reader01",
                ((TextView) root.findViewById(R.id.info_text)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.secondary_text).getVisibility());

        // The refusals are checked in order: empty input first, then input equal to the stored
        // "reader01", then any other text.
        assertEquals(activity.getString(R.string.empty_account_error), confirmWith(root, R.id.account_input, ""));
        assertEquals(activity.getString(R.string.same_account_error), confirmWith(root, R.id.account_input, "reader01"));
        // the account pattern is a hidden string, so no other account passes it
        assertEquals(activity.getString(R.string.invalid_account_error), confirmWith(root, R.id.account_input, "reader02"));
        activity.finish();
    }

    @Test
    public void theMobilePageAsksForANumberFirst() {
        // The mobile page shows the mode layout and its own title, and hides the info line.
        View root = open(1).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.mode_layout).getVisibility());
        assertEquals(activity.getString(R.string.mobile_title), ((TextView) root.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.info_text).getVisibility());
        // Confirming with the code field empty reports the empty-mobile message, because no number
        // has been entered yet.
        assertEquals(activity.getString(R.string.empty_mobile_error), confirmWith(root, R.id.code_input, ""));
        activity.finish();
    }
}
