/*
 * Builds an ImageGridAdapter over two picture names and an album folder, with a SelectionListener
 * that records its calls, and inflates cells into a GridView parent. Position 0 is the camera
 * cell, so each picture's adapter position is one past its list index. Taps on the camera and on a
 * check mark reach the listener, which logs them in order in calls. The universal image loader
 * singleton is set up inside the test and destroyed afterwards.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.widget2.BaseListAdapter;

/**
 * The album's picture grid: the first cell is the camera, the pictures follow it, each cell takes a quarter of the
 * screen's width, and a picture's check mark stays off when the album refuses to select it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageGridAdapterTest {
    /**
     * Log of the listener's calls, in the order they happen; Album writes to it and the assertions
     * read it.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        // The loader is a process-wide singleton, and destroying it lets the next test init it
        // again instead of keeping this activity's configuration.
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void theCameraComesFirstAndARefusedPictureStaysUnchecked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        ImageGridAdapter adapter = new ImageGridAdapter(activity, Arrays.asList("a.jpg", "b.jpg"),
                R.layout.item_album_image, "/sdcard/DCIM/trip");
        adapter.setListener(new Album());
        GridView grid = new GridView(activity);

        // Two pictures plus the camera cell.
        assertEquals(3, adapter.getCount());
        assertNull(adapter.getItem(0));
        assertEquals("b.jpg", adapter.getItem(2));

        // The camera cell hides its check mark and passes its tap to onCameraClick.
        View camera = adapter.getView(0, null, grid);
        assertEquals(View.GONE, camera.findViewById(R.id.image_check).getVisibility());
        camera.findViewById(R.id.image_thumb).performClick();
        assertEquals(Arrays.asList("camera"), calls);

        View picture = adapter.getView(2, null, grid);
        // Four columns with five gaps of 5 dp. On a 320 px screen at density 1 that is (320 - 25)
        // / 4 = 73, since integer division drops the remainder. The thumbnail's width and its
        // parent's height both use this value, so cells are square.
        int side = (EuUtil.getScreenWidth(activity) - EuUtil.dp2px(activity, 5.0d) * 5) / 4;
        assertEquals(side, picture.findViewById(R.id.image_thumb).getLayoutParams().width);
        assertEquals(side, ((View) picture.findViewById(R.id.image_thumb).getParent()).getLayoutParams().height);
        ImageView check = picture.findViewById(R.id.image_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        // The path passed on starts with the album folder and ends with the file name; the pattern
        // leaves open what lies between.
        assertTrue(calls.get(calls.size() - 1), calls.get(calls.size() - 1).matches("toggle /sdcard/DCIM/trip.*b\\.jpg"));
        // Album refuses every toggle by returning false, so the check mark keeps the unchecked
        // drawable.
        assertEquals(R.drawable.image_unchecked, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    /**
     * Records each call; isSelected and toggleSelection both answer false, so no picture ever
     * shows as selected.
     */
    private class Album implements BaseListAdapter.SelectionListener {
        @Override
        public boolean toggleSelection(String path) {
            calls.add("toggle " + path);
            return false;
        }

        @Override
        public void onCameraClick() {
            calls.add("camera");
        }

        @Override
        public boolean isSelected(String path) {
            calls.add("asked " + path);
            return false;
        }

        @Override
        public void onPreview(String path) {
        }
    }
}
