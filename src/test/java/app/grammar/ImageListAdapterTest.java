/*
 * Builds ImageListAdapter strips the way a topic row would, from a cell width and height, a list
 * of picture URIs, a flag and a column count, and checks the cells they inflate. With six pictures
 * and four columns the count is capped at four, and the last cell shows an overlay text formatted
 * with the total. A strip whose pictures all fit hides that overlay, and an empty list gives no
 * cells.
 */
package app.grammar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A topic row's picture strip (ImageListAdapter, as CornerTopicAdapter builds it): as many cells as the row has
 * columns, none without pictures, each cell the row's picture size; when the topic has more pictures than cells the
 * last cell tells how many there are in all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageListAdapterTest {

    @Test
    public void cellsFollowTheColumnsAndTheLastTellsTheTotal() {
        Application app = RuntimeEnvironment.getApplication();
        // Cells load their pictures through the loader singleton, so it is initialised first; the
        // file URIs name files that are not there, and nothing here waits for them to load.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        List<String> pictures = Arrays.asList("file:///none/1.png", "file:///none/2.png", "file:///none/3.png",
                "file:///none/4.png", "file:///none/5.png", "file:///none/6.png");
        // Arguments as the assertions below read them: cell width 80, cell height 57, and 4
        // columns.
        ImageListAdapter strip = new ImageListAdapter(app, 80, 57, pictures, true, 4);
        FrameLayout grid = new FrameLayout(app);
        assertEquals(4, strip.getCount());

        View first = strip.getView(0, null, grid);
        assertEquals(80, first.findViewById(R.id.o000OOo0).getLayoutParams().width);
        assertEquals(57, first.findViewById(R.id.o000OOo0).getLayoutParams().height);
        assertEquals(View.GONE, first.findViewById(R.id.o000Oo).getVisibility());
        // The first cell's view is passed back in for position 3, so the reused view must have its
        // overlay switched from GONE to VISIBLE.
        View last = strip.getView(3, first, grid);
        assertEquals(View.VISIBLE, last.findViewById(R.id.o000Oo).getVisibility());
        // The overlay text is the string resource formatted with the total, "6", as text, not with
        // the number of hidden pictures.
        assertEquals(app.getString(R.string.o00o00O0, "6"),
                ((TextView) last.findViewById(R.id.o000Oo0o)).getText().toString());

        // Two pictures in two columns: every picture has a cell, so the last cell shows no total.
        ImageListAdapter all = new ImageListAdapter(app, 80, 57, pictures.subList(0, 2), false, 2);
        assertEquals(View.GONE, all.getView(1, null, grid).findViewById(R.id.o000Oo).getVisibility());
        // No pictures means no cells, whatever the column count.
        assertEquals(0, new ImageListAdapter(app, 80, 57, Collections.emptyList(), false, 4).getCount());
    }
}
