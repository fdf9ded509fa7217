/*
 * Builds a selector, records every rating its listener receives, and checks the rating, the
 * reported list and each star child's selected state after taps, initRating calls and setStarCount
 * calls. The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The star rating of a word in the study-list dialog (EuWordStudyRateSelector): a tap on a star sets the rating
 * and reports it once, stars up to the rating show selected, a rating is kept within the stars, and a new star count
 * rebuilds the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EuWordStudyRateSelectorTest {

    /**
     * Star i (counting from 0) must be selected exactly when i < level, so level 3 expects the
     * first three selected and the rest not. The message names stars counting from 1.
     */
    private static void assertSelectedUpTo(EuWordStudyRateSelector selector, int level) {
        for (int i = 0; i < selector.getChildCount(); i++) {
            assertEquals("star " + (i + 1), i < level, selector.getChildAt(i).isSelected());
        }
    }

    @Test
    public void tapSetsAndReportsTheRatingOnceWithinTheStars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        EuWordStudyRateSelector selector = new EuWordStudyRateSelector(activity);
        List<Integer> reported = new ArrayList<>();
        selector.setOnRatingChangeListener(rating -> {
            reported.add(rating);
            return Unit.INSTANCE;
        });
        // The selector starts with five stars and a rating of 0.
        assertEquals(5, selector.getChildCount());
        assertEquals(0, selector.getRating());
        assertSelectedUpTo(selector, 0);

        // Child 2 is the third star, which gives a rating of 3. Tapping it again leaves the rating
        // unchanged and reports nothing, so reported holds a single 3.
        selector.getChildAt(2).performClick();
        assertEquals(3, selector.getRating());
        assertSelectedUpTo(selector, 3);
        selector.getChildAt(2).performClick();
        assertEquals(List.of(3), reported);

        // initRating clamps to the star range, 9 to 5 and -2 to 0, and each clamped value is
        // reported.
        selector.initRating(9);
        assertEquals(5, selector.getRating());
        selector.initRating(-2);
        assertEquals(0, selector.getRating());
        assertEquals(List.of(3, 5, 0), reported);

        // The second star sets the rating to 2. setStarCount(0) leaves the five stars in place,
        // while setStarCount(3) rebuilds three stars that keep rating 2, and the third of them
        // then sets 3.
        selector.getChildAt(1).performClick();
        selector.setStarCount(0);
        assertEquals(5, selector.getChildCount());
        selector.setStarCount(3);
        assertEquals(3, selector.getChildCount());
        assertSelectedUpTo(selector, 2);
        selector.getChildAt(2).performClick();
        assertEquals(3, selector.getRating());
        assertSelectedUpTo(selector, 3);
    }
}
