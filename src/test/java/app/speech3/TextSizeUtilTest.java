package app.speech3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The reading-size setting applied to a screen's text (TextSizeUtil, as the voice evaluation panel and the sentence
 * cards call it): the chosen size plus each view's step, capped; a whole view tree from each text's first size; edit
 * fields left alone; nothing changes while no size is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextSizeUtilTest {
    /**
     * Reads the size back in sp by dividing pixels by scaledDensity.
     */
    private static float sp(TextView tv) {
        return tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
    }

    private static TextView text(Context context, float sizeSp) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }

    /**
     * The offsets are static, so they are reset after each test to keep values from leaking.
     */
    @After
    public void reset() {
        TextSizeUtil.resetOffsets();
    }

    @Test
    public void listsTakeTheChosenSizePlusTheirStepUpToTheCap() {
        Context context = RuntimeEnvironment.getApplication();
        TextView title = text(context, 14);
        TextView label = text(context, 14);

        TextSizeUtil.applyTextSizeWithLimit(3, 28, title); // no size chosen: untouched
        assertEquals(14f, sp(title), 0.01f);

        TextSizeUtil.fontOffsetPrimary = 20;
        TextSizeUtil.fontOffsetSecondary = 24;
        // 20 + 3 = 23, under the cap of 28. A null view in the list is skipped without failing.
        TextSizeUtil.applyTextSizeWithLimit(3, 28, title, null);
        assertEquals(23f, sp(title), 0.01f);
        TextSizeUtil.applySecondaryTextSizeWithLimit(-3, 20, label);
        assertEquals(20f, sp(label), 0.01f); // 24 - 3 = 21, capped at 20
    }

    @Test
    public void aViewTreeScalesFromEachTextsFirstSizeAndSkipsEditFields() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        LinearLayout inner = new LinearLayout(context);
        TextView top = text(context, 12);
        TextView nested = text(context, 16);
        EditText edit = new EditText(context);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        root.addView(top);
        root.addView(inner);
        inner.addView(nested);
        inner.addView(edit);

        TextSizeUtil.fontOffsetSecondary = 18;
        // as the voice evaluation panel: 3 sp less, from a default of 12, at most 25
        TextSizeUtil.applySecondaryTextSizeRecursive(root, -3, 12, 25);
        assertEquals(15f, sp(top), 0.01f);    // 18 + (12 - 12) - 3
        assertEquals(19f, sp(nested), 0.01f); // 18 + (16 - 12) - 3
        // EditText is a TextView, but edit fields are left at their own size.
        assertEquals(12f, sp(edit), 0.01f);

        // A second pass starts again from the first sizes, it doesn't add up; the cap holds.
        TextSizeUtil.fontOffsetSecondary = 26;
        TextSizeUtil.applySecondaryTextSizeRecursive(root, -3, 12, 25);
        // 26 + (12 - 12) - 3 = 23, and 26 + (16 - 12) - 3 = 27, capped at 25.
        assertEquals(23f, sp(top), 0.01f);
        assertEquals(25f, sp(nested), 0.01f);

        TextSizeUtil.fontOffsetPrimary = 16;
        TextSizeUtil.applyTextSizeToView(root, 12);
        // The primary pass keeps its own first sizes: those the texts have now (23 and 25).
        assertEquals(16f + (23 - 12), sp(top), 0.01f);
        // This call has no cap, so 16 + 13 = 29 is kept.
        assertEquals(16f + (25 - 12), sp(nested), 0.01f);
    }
}
