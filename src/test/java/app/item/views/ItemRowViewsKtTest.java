/*
 * Puts two views with different ids under one FrameLayout and checks that getDividerView returns
 * the very divider instance.
 */
package app.item.views;

import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ItemRowViewsKt: each accessor finds its own view under the row.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemRowViewsKtTest {

    @Test
    public void dividerViewIsTheRowsDivider() {
        FrameLayout row = new FrameLayout(RuntimeEnvironment.getApplication());
        View actionBar = new View(row.getContext());
        actionBar.setId(R.id.actionBarLayout);
        View divider = new View(row.getContext());
        divider.setId(R.id.dividerView);
        // The action bar view is added first, so a lookup that returned the first child or matched
        // the wrong id would hand back the other view and fail assertSame.
        row.addView(actionBar);
        row.addView(divider);

        assertSame(divider, ItemRowViewsKt.getDividerView(row));
    }
}
