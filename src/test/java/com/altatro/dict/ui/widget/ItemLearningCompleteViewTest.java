/*
 * Checks that creating ItemLearningCompleteView with an attribute set, as layout inflation would,
 * leaves exactly one child, so the card's content is not added twice.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The learning-complete card (ItemLearningCompleteView): built from XML it holds its content once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemLearningCompleteViewTest {

    @Test
    public void inflatedFromXmlHoldsOneCopyOfTheCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set from Robolectric drives the same two-argument constructor that a
        // layout file would use.
        ItemLearningCompleteView view = new ItemLearningCompleteView(activity,
                Robolectric.buildAttributeSet().build());

        assertEquals(1, view.getChildCount());
        activity.finish();
    }
}
