/*
 * Checks that an icon load started for one promotion cannot land in a row view that has since been
 * rebound to another promotion. Row 0's icon URL names a real temp file, and row 1's names a path
 * that does not exist. The same view is reused for row 1 before the first load has a chance to
 * finish.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.dict.model.PromotionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The promotions list (PromotionArrayAdapter): a recycled row never shows the icon of the promotion it showed before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromotionArrayAdapterTest {

    private static PromotionInfo promotion(String name, String iconurl) {
        PromotionInfo info = new PromotionInfo();
        info.name = name;
        info.info = name;
        info.iconurl = iconurl;
        return info;
    }

    @Test
    public void aRecycledRowDoesNotTakeTheEarlierRowsIcon() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A few bytes are written so that the first icon URL names an existing, readable file.
        File icon = File.createTempFile("icon", ".png");
        icon.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(icon)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        ArrayList<PromotionInfo> items = new ArrayList<>();
        items.add(promotion("first", icon.toURI().toString()));
        items.add(promotion("second", "file:///no/such/icon.png"));
        PromotionArrayAdapter adapter = new PromotionArrayAdapter(activity, items);
        FrameLayout parent = new FrameLayout(activity);

        View row = adapter.getView(0, null, parent);
        // Passing row as convertView for position 1 rebinds it while the first icon may still be
        // loading.
        adapter.getView(1, row, parent);
        ImageView image = row.findViewById(R.id.promotion_icon);
        // Polls up to 40 times, 25 ms apart (about one second), running pending main-looper work
        // each time, and stops early if a drawable appears. A drawable at the end means the
        // earlier promotion's load reached the rebound row.
        for (int i = 0; i < 40 && image.getDrawable() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(image.getDrawable());
        activity.finish();
    }
}
