/*
 * Opens the language dialog in two modes on a Robolectric activity. The TARGET test lays out the
 * RecyclerView through a helper and reads rows at positions taken from the dialog's own language
 * list. It then checks the tick marks and taps a row. The CAPTURE test reads the OCR checkbox
 * state and clicks it once to see the change callback.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.util.DictLanguage;

/**
 * The language choice of the translate and camera screens (DictLanguageSelectDialog): a target list offers no
 * "auto detect", the current language is ticked, a tapped language is reported and closes the dialog; only the camera
 * list shows the Chinese OCR switch, which reports its changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictLanguageSelectDialogTest {

    /**
     * Measures and lays out the list at a fixed 480 by 2400 size so RecyclerView binds its view
     * holders; without a layout pass findViewHolderForAdapterPosition returns null. The wanted
     * position must fall within the bound rows.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void targetListTicksTheCurrentLanguageAndReportsTheChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        // A target-language list with English as the current choice.
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(activity, DictLanguage.english, LanguageType.TARGET);
        List<DictLanguage> chosen = new ArrayList<>();
        // Each reported language is appended in order, so a double report would show up as a
        // longer list.
        dialog.setLanguageSelectCallback(chosen::add);
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.getLanguages().contains(DictLanguage.autoDetect));
        assertEquals(View.GONE, dialog.findViewById(R.id.ocrContainer).getVisibility());
        RecyclerView list = dialog.findViewById(R.id.languageList);
        // The adapter holds one row fewer than the enum has values, the one row being the dropped
        // autoDetect entry.
        assertEquals(DictLanguage.values().length - 1, list.getAdapter().getItemCount());
        // Positions come from getLanguages, so the test does not depend on how the list is
        // ordered.
        View english = row(list, dialog.getLanguages().indexOf(DictLanguage.english));
        assertEquals("English", ((TextView) english.findViewById(R.id.languageName)).getText().toString());
        assertEquals(View.VISIBLE, english.findViewById(R.id.checkMark).getVisibility());
        int french = dialog.getLanguages().indexOf(DictLanguage.french);
        // Unticked rows hide the mark as INVISIBLE, not GONE, so GONE here would fail the test.
        assertEquals(View.INVISIBLE, row(list, french).findViewById(R.id.checkMark).getVisibility());

        // A single tap must report French exactly once and dismiss the dialog.
        row(list, french).performClick();
        assertEquals(List.of(DictLanguage.french), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cameraListShowsTheOcrSwitch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        // The extra true argument goes with the camera list; the OCR box is then expected to start
        // checked.
        DictLanguageSelectDialog dialog =
                new DictLanguageSelectDialog(activity, DictLanguage.english, LanguageType.CAPTURE, true);
        List<Boolean> changes = new ArrayList<>();
        dialog.setChineseOcrCheckedChangeCallback(changes::add);
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ocrContainer).getVisibility());
        CheckBox ocr = dialog.findViewById(R.id.ocrCheckBox);
        assertTrue(ocr.isChecked());
        // One click turns the checked box off, so the callback must receive exactly one false.
        ocr.performClick();
        assertEquals(List.of(false), changes);
    }
}
