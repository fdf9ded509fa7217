/*
 * Starts each listed activity under Robolectric, then checks every visible clickable view by
 * reading its position in the window and sending a synthetic tap to its centre. start builds and
 * resumes a screen and drains the main looper. walk collects controls through collect, checks
 * their size and bounds against the decor view, and swaps in a recording listener around tap so
 * that only a click that really lands is counted. Screens that only a touch opens are reached by
 * tapping and then walked the same way. The main looper is idled after every start and tap so
 * posted layout and click work has run before the next check.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The walk by touch on a phone of 360 x 740 dp, with native graphics, in the app that the manifest names. The launcher's
 * onCreate is native, so the walk begins at the screens that start on their own (README's start with -Dstart) and follows
 * the touches that open the next screen. On each screen every control (a view with a click listener) must have a size,
 * lie on the screen and be the view that a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /**
     * start resolves these class names by reflection, so a name that is not on the test classpath
     * fails the whole test with ClassNotFoundException rather than being skipped.
     */
    private static final String[] SCREENS = {
            "com.altatro.activity.PrivacyWebActivity",
            "com.altatro.activity.BelreLorActivity",
            "com.kf5.sdk.ticket.ui.LookFeedBackActivity",
            "com.altatro.custom.kf5.CustomKFFeedBackListActivity",
            "com.altatro.custom.kf5.CustomKFChatActivity",
            "com.altatro.custom.kf5.KF5FakeChatActivity",
            "com.altatro.custom.kf5.CustomKFImgPreviewActivity",
            "com.altatro.recite.support.service.alarmSupport.SetAlarm",
            "com.altatro.recite.ui.StudyListExportActivity",
            "com.altatro.dict.sytebex.WordLijuVideoActivity",
    };

    @Test
    public void everyControlIsSizedOnScreenAndTouched() throws Exception {
        for (String name : SCREENS) {
            // The intent carries only a component and no extras, so each screen must come up from
            // a bare launch.
            walk(start(new Intent().setClassName(RuntimeEnvironment.getApplication(), name)));
        }
        // The privacy screen's decline opens a dialog.
        Activity privacy = start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.altatro.activity.PrivacyActivity"));
        walk(privacy);
        // The dialog is fetched after this tap, so it must already be showing once tap's looper
        // idle returns.
        tap(privacy.getWindow().getDecorView(), privacy.findViewById(R.id.btn_decline));
        // walk returns the number of controls it checked, so this requires at least two clickable
        // views in the dialog; a dialog with none would otherwise pass because there would be
        // nothing to check.
        assertTrue(walk("decline dialog", ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()) >= 2);
        // The ticket screen's touches open the order attributes and the rating screens.
        Activity ticket = start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.kf5.sdk.ticket.ui.FeedBackDetailsActivity"));
        walk(ticket);
        // getNextStartedActivity removes the intent it returns, so each id's check sees only the
        // screen that its own tap started.
        for (int id : new int[] {R.id.right_button, R.id.rating_layout}) {
            View control = ticket.findViewById(id);
            tap(ticket.getWindow().getDecorView(), control);
            Intent next = shadowOf(ticket).getNextStartedActivity();
            assertTrue(describe(control) + " opens a screen", next != null);
            walk(start(next));
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the lifecycle through resume and makes the window visible, so views are laid
        // out and have real sizes before they are measured.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void walk(Activity activity) {
        walk(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    /**
     * Returns how many controls were checked, for callers that need a minimum count.
     */
    private static int walk(String screen, View decor) {
        List<View> controls = new ArrayList<>();
        collect(decor, controls);
        for (View control : controls) {
            String name = screen + " " + describe(control);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(name + " has a size", control.getWidth() > 0 && control.getHeight() > 0);
            // Bounds are compared with the decor view's size, for example a control at x 300 and
            // 80 wide ends at 380 and fails on a 360-wide decor.
            assertTrue(name + " lies on the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + control.getWidth() <= decor.getWidth() && at[1] + control.getHeight() <= decor.getHeight());
            // The real listener is saved because the recorder below replaces it, so the walk
            // itself never opens screens or dialogs.
            View.OnClickListener listener = shadowOf(control).getOnClickListener();
            List<View> touched = new ArrayList<>();
            control.setOnClickListener(touched::add);
            tap(decor, control);
            // Restored so that later taps on the same view reach the real handler.
            control.setOnClickListener(listener);
            // Zero means another view took the touch or the click never fired; exactly one proves
            // that the centre tap reaches this control.
            assertEquals(name + " is reached by a touch", 1, touched.size());
        }
        return controls.size();
    }

    private static void collect(View view, List<View> controls) {
        // isShown is false for a gone or invisible view or one under a hidden ancestor, and the
        // whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // A clickable parent is collected and still descended into, so if a clickable child covers
        // its centre, the parent's own check fails.
        if (view.hasOnClickListeners()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    private static void tap(View decor, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The centre in window coordinates, for example a view at (20, 100) sized 80 by 40 is
        // tapped at (60, 120).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // Down and up share one down time, and the up comes 50 ms later, well under the long-press
        // timeout, so the view sees a plain click.
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describe(View view) {
        try {
            return view.getClass().getSimpleName() + "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
