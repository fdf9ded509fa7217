/*
 * Checks that touching a letter on the side index scrolls the fragment's list until that letter's
 * section row is the first visible item. The list is measured and laid out by hand at a fixed
 * small size. The touch's y falls in the middle of the letter's band on the measured index. The
 * list is laid out again before the first visible position is read.
 */
package app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.widget.XIndexView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.index.LetterIndexAdapter;

/** The account page's indexed list: a touched letter of the side index brings its first row to the top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexedListFragmentTest {

    @Test
    public void aTouchedLetterScrollsItsFirstRowToTheTop() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() so that the fragment's views inflate with the app's
        // theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        IndexedListFragment page = IndexedListFragment.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View root = page.getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        XIndexView index = root.findViewById(R.id.index_view);
        // UNSPECIFIED lets the index take the height it wants, and the band height below is
        // derived from that height.
        index.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        LetterIndexAdapter adapter = (LetterIndexAdapter) list.getAdapter();
        int letter = adapter.getLetters().indexOf('M');
        int section = adapter.getSectionPosition(letter);
        // A section after position 0 gives the check meaning, because a list already at the top
        // would pass without any scroll.
        assertTrue(section > 0);

        layOut(list);
        // Letters share the measured height evenly. For example, with 26 letters on 520 px each
        // band is 20 px, and letter 12 is touched at y = 20 × 12.5 = 250.
        float rowHeight = index.getMeasuredHeight() / (float) adapter.getLetters().size();
        long now = SystemClock.uptimeMillis();
        index.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, rowHeight * (letter + 0.5f), 0));
        // The scroll asked for by the touch only shows after the next layout pass, so the list is
        // laid out again before the position is read.
        layOut(list);
        assertEquals(section, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        controller.pause().stop().destroy();
    }

    /** A short list, so that a late section can reach the top. */
    private static void layOut(RecyclerView list) {
        // EXACTLY specs fix 480 × 100 whatever the parent offers, since the test runs measure and
        // layout itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100);
    }
}
