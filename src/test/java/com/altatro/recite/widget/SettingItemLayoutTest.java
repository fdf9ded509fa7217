/*
 * Builds SettingItemLayout from Robolectric attribute sets and reads its title, subtitle and arrow
 * children by id. The first row sets a title, turns the arrow off and gives colorLevel1. The
 * second row has no attributes at all, which shows the defaults.
 */
package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A settings row (SettingItemLayout): title, subtitle and arrow from its attributes; a row without a subtitle hides it until one is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingItemLayoutTest {

    @Test
    public void theAttributesFillTheRowAndALaterSubtitleShows() {
        // colorLevel1 is the attribute the title's text colour is taken from.
        SettingItemLayout row = new SettingItemLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.settingTitle, "Daily goal")
                .addAttribute(R.attr.showRightArrow, "false")
                .addAttribute(R.attr.colorLevel1, "#ff112233")
                .build());
        TextView title = row.findViewById(R.id.title);
        TextView subTitle = row.findViewById(R.id.sub_title);
        assertEquals("Daily goal", title.getText().toString());
        // The title colour equals the parsed colorLevel1 value, alpha included.
        assertEquals(Color.parseColor("#ff112233"), title.getCurrentTextColor());
        // No subtitle attribute was given, so the subtitle starts gone.
        assertEquals(View.GONE, subTitle.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.right_arrow).getVisibility());

        // setSubTitle both fills the text and makes the view visible.
        row.setSubTitle("20 words");
        assertEquals(View.VISIBLE, subTitle.getVisibility());
        assertEquals("20 words", subTitle.getText().toString());

        SettingItemLayout plain = new SettingItemLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        // Without settingTitle the title view is gone, and without showRightArrow the arrow
        // defaults to visible.
        assertEquals(View.GONE, plain.findViewById(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.right_arrow).getVisibility());
    }
}
